/*
 * Runs a dialog for depositing a member's goods as stock: the operator picks a member, loads goods
 * rows from a stored sale record by bill number or by scanning product codes, marks rows and sends
 * them to the server. Search input goes through local database queries on an IO thread into the
 * goods adapter, and confirmation turns the selected rows into JSON for the deposit API. The
 * fields type, billno, memberBean and the two busy flags are shared across these callbacks, and
 * the busy flags stop overlapping queries. After a successful deposit the stored record is updated
 * in bill mode, a ticket is printed through whichever printer the settings choose, and the dialog
 * closes. Printer services are bound in initView and released in onStop, so printing depends on
 * that order.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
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
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.VipStockAdapter;
import com.jalrevo.cloudsalebos.adapter.VipStockRecordAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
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
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the popup content builder through ViewInterface, which wires the search-type list and
 * the keypad, and as the click listener for every keypad button, so the keypad's clicks arrive in
 * onClick rather than in the ButterKnife handler.
 */
public class VipStockDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_member_card_no)
    TextView tv_member_card_no;
    @BindView(R.id.tv_saleno)
    TextView tv_saleno;
    @BindView(R.id.bt_change_member)
    Button btChangeMember;
    @BindView(R.id.rv_timecard_list)
    RecyclerView rv_timecard_list;
    @BindView(R.id.rv_exist_record)
    RecyclerView rvExistRecord;
    @BindView(R.id.iv_keybord)
    ImageView iv_keybord;
    @BindView(R.id.ll_search_type)
    LinearLayout llSearchType;
    @BindView(R.id.iv_search_type)
    ImageView ivSearchType;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.bt_take_bill)
    Button btTakeBill;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.view_color)
    View viewColor;
    @BindView(R.id.view_size)
    View viewSize;
    @BindView(R.id.tv_record_color)
    TextView tvRecordColor;
    @BindView(R.id.tv_record_size)
    TextView tvRecordSize;
    @BindView(R.id.view_record_color)
    View viewRecordColor;
    @BindView(R.id.view_record_size)
    View viewRecordSize;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Kept as a BaseActivity so every local query can be tied to the activity's DESTROY event and
     * its results dropped once the activity is gone.
     */
    BaseActivity context;
    /**
     * Kept as a field because selectBills scrolls the goods list through it when the highlighted
     * row moves.
     */
    private LinearLayoutManager manager;
    private VipStockAdapter adapter;
    private VipStockRecordAdapter recordAdapter;
    /**
     * The keypad popup; it is rebuilt on each show, and a second show is refused while it is still
     * visible.
     */
    private PopupWindow popupWindow_keybord;
    private CommonPopupWindow popupWindow;
    /**
     * Null until a member is chosen or taken from a stored record; clickSaveGoods refuses to
     * submit without it and getExistRecord does nothing without it.
     */
    private MemberBean memberBean;
    /**
     * Filled asynchronously by getAllStoreList and stays null if that load fails or hasn't
     * finished; it is only passed on to the multi-member chooser.
     */
    private List<StoreBean> storeList;
    private String type = "1";//1-按单号查询; 2-按条码查询
    /**
     * billno is set by a bill-number search and by every loaded stored record, and is sent to the
     * server and used to find the record to update only while type is "1"; barcode holds the last
     * scanned code.
     */
    private String billno, barcode;
    /**
     * searching is shared by the barcode and bill queries, so while either is running a new query
     * of either kind is ignored; offerBilling guards the take-bill load. Each flag is reset in
     * both the success and the failure path.
     */
    private boolean searching, offerBilling;

    public VipStockDialog(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_stock);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Printer resources are released on stop. The inner printer service is unbound if
        // bound, the POS printer is closed, and the other service is unbound with its shared
        // static printer cleared.
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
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
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // The lazily built print helpers are dropped here, so the next print rebuilds them from
        // the current printer handles; the inner-printer helper is rebuilt only when the service
        // connects again.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Binds the inner printer service on every device, and opens or binds a device-specific
     * printer only when the saved printer name matches. The adapters are then created empty and
     * attached to vertical lists.
     */
    public void initView() {
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(context);
        }
        showColorSize();
        // Adapters start without data and are created only once; the goods adapter gets the
        // current search mode because its display depends on it.
        if (adapter == null) {
            adapter = new VipStockAdapter(context, null, type);
        }
        if (recordAdapter == null) {
            recordAdapter = new VipStockRecordAdapter(context, null);
        }
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(manager); //给RecycleView设置管理器布局
        rv_timecard_list.setAdapter(adapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvExistRecord.setLayoutManager(manager1);
        rvExistRecord.setAdapter(recordAdapter);
        // The checkbox starts from the stored preference, and every toggle writes the new state
        // back at once, so the choice carries over to the next time the dialog opens.
        Boolean printFlag = SpHelpUtils.getPrintVipStock();
        cb_print.setChecked(printFlag);
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("print_buy_vip_stock_flag", isChecked));
    }

    /**
     * Only reveals the colour and size columns of both lists on colour/size builds; nothing here
     * hides them again.
     */
    private void showColorSize() {
        if (ToolsUtils.isColorSizeVersion()) {
            viewColor.setVisibility(View.VISIBLE);
            viewSize.setVisibility(View.VISIBLE);
            tvColor.setVisibility(View.VISIBLE);
            tvSize.setVisibility(View.VISIBLE);
            viewRecordColor.setVisibility(View.VISIBLE);
            viewRecordSize.setVisibility(View.VISIBLE);
            tvRecordColor.setVisibility(View.VISIBLE);
            tvRecordSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every store from the local database on an IO thread and hands the list to the main
     * thread; a failure is ignored and leaves storeList as it was.
     */
    private void getAllStoreList() {
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            List<StoreBean> list = StoreDaoHelper.queryAll();
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> list) {
                        storeList = list;
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Runs at creation, before any member is chosen, so the record load here returns at once
     * unless a member was already set.
     */
    public void initData() {
        getAllStoreList();
        getExistRecord();
    }

    /**
     * Asks the server for the member's earlier deposits by vipid. The record list is replaced only
     * when retcode is 0 and the list is non-empty, so each caller clears recordAdapter first;
     * otherwise rows of the previous member would stay.
     */
    private void getExistRecord() {
        if (memberBean == null) {
            return;
        }
        RetrofitApi.getApi()
                .queryDeposit(memberBean.getVipid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<VipDepositBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<VipDepositBean> vipDepositBeanRootDataListBean) {
                        if (vipDepositBeanRootDataListBean.getRetcode() == 0) {
                            List<VipDepositBean> beanList = vipDepositBeanRootDataListBean.getData();
                            if (beanList != null && beanList.size() > 0) {
                                recordAdapter.setData(beanList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * CommonPopupWindow calls this with the inflated content and its layout id. For the keypad
     * every key is routed to onClick; for the search-type popup a two-item list is built.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_keyboard_1:
                Button bt0 = view.findViewById(R.id.bt_0);
                Button bt1 = view.findViewById(R.id.bt_1);
                Button bt2 = view.findViewById(R.id.bt_2);
                Button bt3 = view.findViewById(R.id.bt_3);
                Button bt4 = view.findViewById(R.id.bt_4);
                Button bt5 = view.findViewById(R.id.bt_5);
                Button bt6 = view.findViewById(R.id.bt_6);
                Button bt7 = view.findViewById(R.id.bt_7);
                Button bt8 = view.findViewById(R.id.bt_8);
                Button bt9 = view.findViewById(R.id.bt_9);
                Button btPoint = view.findViewById(R.id.bt_point);//.
                Button bt00 = view.findViewById(R.id.bt_00);//00
                Button btBack = view.findViewById(R.id.bt_back);//<--
                Button btCancel = view.findViewById(R.id.bt_cancel);//取消
                Button btSure = view.findViewById(R.id.bt_sure);//确认

                bt0.setOnClickListener(this);
                bt1.setOnClickListener(this);
                bt2.setOnClickListener(this);
                bt3.setOnClickListener(this);
                bt4.setOnClickListener(this);
                bt5.setOnClickListener(this);
                bt6.setOnClickListener(this);
                bt7.setOnClickListener(this);
                bt8.setOnClickListener(this);
                bt9.setOnClickListener(this);
                btPoint.setOnClickListener(this);
                bt00.setOnClickListener(this);
                btBack.setOnClickListener(this);
                btCancel.setOnClickListener(this);
                btSure.setOnClickListener(this);
                break;
            case R.layout.popup_down_whole_price:
                RecyclerView rv_pay_way = view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(context));
                // The item text is what maps back to type below: the first entry becomes mode "1"
                // (bill number) and the second mode "2" (barcode).
                List<String> data = new ArrayList<>();
                data.add("按单号");
                data.add("按条码");
                PopupMemberSexAdapter adapter2 = new PopupMemberSexAdapter(context, data);
                rv_pay_way.setAdapter(adapter2);
                adapter2.setOnItemClickListener((s, position) -> {
                    tvSearchType.setText(s);
                    // Switching mode clears the goods rows, so rows from the other mode never mix.
                    // The member's records are reloaded.
                    type = s.equals("按单号") ? "1" : "2";
                    popupWindow.dismiss();
                    adapter.setType(type);
                    recordAdapter.clear();
                    getExistRecord();
                    adapter.clear();
                    et_input_content.setHint("1".equals(type) ? "按单号" : "按条码");
                });
                break;
        }
    }

    /**
     * ButterKnife routes the dialog's own buttons here; the close icon and the cancel button both
     * just dismiss.
     */
    @OnClick({R.id.iv_close, R.id.bt_change_member, R.id.bt_confirm, R.id.bt_cancel,
            R.id.iv_keybord, R.id.ll_search_type, R.id.bt_query, R.id.bt_take_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_change_member:
                // The member chooser returns a list. With exactly one result it is used directly;
                // with several, the first whose card number equals the trimmed input text is used,
                // and failing that a second chooser opens. A null or empty result leaves the
                // current member unchanged.
                new SelectMemberDialog(context, null, false, false, (bean, memberPayFlag) -> {
                    if (bean != null && bean.size() == 1) {
                        memberBean = bean.get(0);
                        setVIPData();
                        recordAdapter.clear();
                        getExistRecord();
                    } else if (bean != null && bean.size() > 1) {
                        boolean flag = false;
                        for (MemberBean item : bean) {
                            // The match is exact, so with input "1001" and results numbered
                            // "10010" and "1001", only the second is taken; without an exact match
                            // the choice goes to the second chooser.
                            if (item.getVipno().equals(et_input_content.getText().toString().trim())) {
                                memberBean = item;
                                setVIPData();
                                recordAdapter.clear();
                                getExistRecord();
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            // Each path that picks a member refreshes the header, clears the
                            // record list and reloads it, so the three branches stay alike.
                            new MemberSelectMoreDialog(context, bean, storeList, false, (beanz, memberPayFlagz) -> {
                                memberBean = beanz.get(0);
                                setVIPData();
                                recordAdapter.clear();
                                getExistRecord();
                            }).show();
                        }
                    }
                }).show();
                break;
            case R.id.bt_confirm:
                clickSaveGoods();
                break;
            case R.id.iv_keybord:
                showDownPop_keyboard(ll_container);
                break;
            case R.id.ll_search_type:
                clickSwitchSearchType();
                break;
            case R.id.bt_query:
                clickSearch();
                break;
            case R.id.bt_take_bill:
                clickTakeBill();
                break;
        }
    }

    private void clickSwitchSearchType() {
        showDownPop();
    }

    /**
     * Ignores a second tap while the popup is visible. The popup is as wide as the search-type bar
     * and drops below it.
     */
    private void showDownPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_down_whole_price)
                .setWidthAndHeight(llSearchType.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // With clipping disabled the PopupWindow may extend past the screen edges instead of being
        // pushed back inside.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(llSearchType);
    }

    /**
     * Loads one pending stored record through MemberSaveProDaoHelper.offer(); offerBilling makes
     * repeat taps do nothing until that load succeeds or fails.
     */
    private void clickTakeBill() {
        if (offerBilling) {
            return;
        }
        offerBilling = true;
        Observable.just(MemberSaveProDaoHelper.offer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<MemberSaveProBean>() {
                    @Override
                    public void onSuccess(MemberSaveProBean urlBean) {
                        // The record is handled before the flag is cleared, so a tap made during
                        // the handling is still ignored.
                        offerResponse(urlBean);
                        offerBilling = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        offerBilling = false;
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "读取数据异常" + e.toString());
                    }
                });
    }

    /**
     * A record with blank goods data is treated as nothing to load and only raises an alert.
     */
    private void offerResponse(MemberSaveProBean urlBean) {
        if (StringUtils.isNotBlank(urlBean.getData())) {
            setWaitSaveList(urlBean);
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "暂无数据(查询5天内的数据)");
        }
    }

    /**
     * When the record carries a member id, a MemberBean is built from the record's fields and
     * replaces the current member, with the header and record list refreshed. The bill number is
     * always taken from the record, and its goods JSON replaces the rows only when it parses to a
     * non-empty list.
     */
    private void setWaitSaveList(MemberSaveProBean memberSaveProBean) {
        if (StringUtils.isNotBlank(memberSaveProBean.getMemberId())) {
            memberBean = new MemberBean();
            memberBean.setVipid(memberSaveProBean.getMemberId());
            memberBean.setVipno(memberSaveProBean.getMemberNo());
            memberBean.setVipname(memberSaveProBean.getMemberName());
            memberBean.setMobile(memberSaveProBean.getPhone());
            memberBean.setAddress(memberSaveProBean.getMemberAddress());
            setVIPData();
            recordAdapter.clear();
            getExistRecord();
        }
        billno = memberSaveProBean.getBillNo();
        tv_saleno.setText("单据号: " + billno);
        // The TypeToken keeps the generic List<VipStockBean> type for Gson; malformed JSON makes
        // Gson throw instead of returning null.
        List<VipStockBean> list = new Gson().fromJson(memberSaveProBean.getData(), new TypeToken<List<VipStockBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            showWaitSavePro(list);
        }
    }

    /**
     * Replaces the whole goods list with the loaded rows.
     */
    private void showWaitSavePro(List<VipStockBean> list) {
        adapter.setData(list);
    }

    /**
     * Rapid repeats are dropped by ToolsUtils.isFastClick(150). In mode "1" the trimmed input
     * becomes billno and a stored record is looked up; otherwise it becomes barcode and a product
     * is looked up. Blank input only raises an alert, and the input is not cleared here.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if ("1".equals(type)) {
            billno = et_input_content.getText().toString().trim();
            if (StringUtils.isBlank(billno)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入单号");
                return;
            }
            getSaleQueryDetail(billno);
        } else {
            barcode = et_input_content.getText().toString().trim();
            if (StringUtils.isBlank(barcode)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码");
                return;
            }
            getProductCode(barcode);
        }
    }

    /**
     * Runs the product code query, adds products found through the alternate code table, and hands
     * the combined list to the main thread. One product is added straight to the goods list,
     * several open a chooser, and none raises an alert.
     */
    private void getProductCode(String code) {
        if (searching) {
            return;
        }
        searching = true;
        Observable.just(ProductDaoHelper.queryDimByCode(code, 0, 50))
                .map(list -> canSearchMoreCodeTable(code, list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> list) {
                        searching = false;
                        if (list != null && list.size() > 0) {
                            if (list.size() == 1) {
                                // The product is turned into a goods row before being merged into
                                // the list.
                                insertStock(ConversionBeanUtils.getVipStockBeanFromPro(list.get(0)));
                            } else {
                                selectMoreProductDialog(list, code);
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "未查询到商品");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        searching = false;
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "查询商品失败");
                    }
                });
    }

    /**
     * Merges by product id: a product already in the list has its qty raised by one (a row with
     * qty 3 becomes 4) and is not added again; any other product is appended as a new row.
     */
    private void insertStock(VipStockBean bean) {
        List<VipStockBean> beans = adapter.getData();
        if (beans != null && beans.size() > 0) {
            for (VipStockBean stockBean : beans) {
                if (stockBean.getProductid().equals(bean.getProductid())) {
                    stockBean.setQty(stockBean.getQty() + 1);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        adapter.addData(bean);
    }

    /**
     * Looks the code up in the alternate code table and, when it matches, loads the products for
     * the first match's product id. They are appended to the direct results, or become the result
     * when those were null; without a match the list is returned unchanged.
     */
    private List<ProductBean> canSearchMoreCodeTable(String code, List<ProductBean> list) {
        List<OneProductMoreCodeBean> moreCodeList = OneProductMoreCodeDaoHelper.queryByCode(code);
        if (moreCodeList != null && moreCodeList.size() > 0) {
            List<ProductBean> productsCodeList = ProductDaoHelper.queryByProductId(moreCodeList.get(0).getProductid());
            if (productsCodeList != null && productsCodeList.size() > 0) {
                if (list == null) {
                    list = productsCodeList;
                } else {
                    list.addAll(productsCodeList);
                }
            }
        }
        return list;
    }

    /**
     * The product the operator picks goes through the same merge as a single search result.
     */
    private void selectMoreProductDialog(List<ProductBean> list, String code) {
        new SelectProductDialog(context, list, code, bean -> insertStock(ConversionBeanUtils.getVipStockBeanFromPro(bean))).show();
    }

    /**
     * Checks run in order: repeat tap, member present, list not empty, then the selected rows are
     * gathered. The scan stops at the first selected row whose pending quantity is 0, and an empty
     * selection is refused. Only after a confirmation does the deposit go out.
     */
    private void clickSaveGoods() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员!");
            return;
        }
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择需要存货的商品");
            return;
        }
        if (adapter.getData().size() > 0) {
            List<VipStockBean> beans = new ArrayList<>();
            boolean flag = false;
            for (VipStockBean stockBean : adapter.getData()) {
                if (stockBean.isSelect()) {
                    beans.add(stockBean);
                    // With selected rows A at pending 2 and B at pending 0, the loop breaks at B
                    // and the alert shows, so nothing is sent even though A was valid.
                    if (stockBean.getWaitSaveQty() == 0) {
                        flag = true;
                        break;
                    }
                }
            }
            if (flag) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "存在存货数量为0商品");
                return;
            }
            if (beans.size() == 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择需要存货的商品");
                return;
            }
            // The confirmation dialog's cancel does nothing, leaving the rows and selection as
            // they were.
            new TipsDialogV3(context, R.mipmap.icon_wen, "会员存货", "请确认是否存货?", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String model) {
                    // The selected rows are sent as JSON, and the same list is passed on so the
                    // printed ticket lists exactly what was sent.
                    vipStock(new Gson().toJson(beans), beans);
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    /**
     * Needs a non-null memberBean; it also relabels the member button once a member is set.
     */
    private void setVIPData() {
        tv_member_name.setText("会员姓名: " + memberBean.getVipname());
        tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
        tv_phone_num.setText("手机号码: " + memberBean.getMobile());
        btChangeMember.setText("更换会员");
    }

    /**
     * Looks up stored sale records by bill number from the local table on an IO thread; it shares
     * the searching flag with the barcode query.
     */
    private void getSaleQueryDetail(String billno) {
        if (searching) {
            return;
        }
        searching = true;
        Observable.just(MemberSaveProDaoHelper.queryByBillNo(billno, 0, 50))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<MemberSaveProBean>>() {
                    @Override
                    public void onSuccess(List<MemberSaveProBean> list) {
                        searching = false;
                        searchResponse(list, billno);
                        // The raw result is logged as JSON after it has been handled, to help
                        // trace what the table held.
                        LogUtils.e("获取到会员存货表数据--->>>" + new Gson().toJson(list));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        searching = false;
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "查询数据异常" + e.toString());
                    }
                });
    }

    /**
     * One record loads directly, several open a chooser whose pick loads the same way, and none
     * raises an alert.
     */
    private void searchResponse(List<MemberSaveProBean> list, String billno) {
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                setWaitSaveList(list.get(0));
            } else {
                new SelectSaleFlowDialog(context, list, billno, bean -> setWaitSaveList(bean)).show();
            }
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "暂无数据");
        }
    }

    /**
     * Sends the deposit to the server, with the bill number only in mode "1" and an empty string
     * in barcode mode. On retcode 0 it updates the stored record, shows the server message, prints
     * if asked and closes. Any other retcode only shows the message and keeps the dialog open for
     * another try; a request failure shows an alert.
     */
    private void vipStock(String data, List<VipStockBean> beans) {
        RetrofitApi.getApi()
                .vipStock("1".equals(type) ? billno : "", memberBean.getVipid(), memberBean.getVipno(), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean notCareResultBean) {
                        if (notCareResultBean.getRetcode() == 0) {
                            // Only in bill mode does billno name a stored record, so only then are
                            // its saved quantities written back.
                            if ("1".equals(type)) {
                                updateMemberSavePro(billno);
                            }
                            ToastUtils.showMessage(notCareResultBean.getRetmsg());
                            // The printer is chosen in a fixed order: the built-in printer service
                            // when the device has one, then the saved printer names, then an
                            // external print manager if it is connected, and finally the saved
                            // printer name and paper type. Moving a branch changes which printer a
                            // device uses.
                            if (cb_print.isChecked()) {
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    // utils exists only after the inner printer service has
                                    // connected, so before that the ticket is silently not
                                    // printed.
                                    if (utils != null) {
                                        utils.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Built on first use with the POS printer opened in
                                    // initPrintService; printer type "1" selects the 58 layout and
                                    // any other type the default layout.
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printStockProductTicketV58(memberBean, notCareResultBean.getResponsetime(), beans);
                                    } else {
                                        printUtils.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null) {
                                        // Built on first use from the shared static printer
                                        // handle, which is set up in initView when this printer is
                                        // configured.
                                        printUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                    }
                                    printUtil.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                } else {
                                    // Either an existing print manager or a connected hardware
                                    // printer is enough to send the formatted lines through
                                    // MeiTuanPrintUtil.
                                    if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            List list = MTPrintUtils_58.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                        } else {
                                            List list = MTPrintUtils_76.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                        }
                                    } else {
                                        if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                            // The utility is initialised before every print, since
                                            // nothing earlier in this dialog does it.
                                            BlsPrintUtils.init();
                                            BlsPrintUtils.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                                Fk_PrintUtils_58.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            } else {
                                                Fk_PrintUtils_80.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            }
                                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                                ZQPrintUtils_58.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            } else {
                                                ZQPrintUtils_76.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                            }
                                        } else {
                                            // Type "2" and "3" both print the 76 layout, "1"
                                            // prints the 58 layout, and any other value prints no
                                            // ticket.
                                            switch (SpHelpUtils.getPrinterType()) {
                                                case "1":
                                                    PrintUtils_58.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                                    break;
                                                case "2":
                                                    PrintUtils_76.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                                    break;
                                                case "3":
                                                    PrintUtils_76.printStockProductTicket(memberBean, notCareResultBean.getResponsetime(), beans);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The dialog closes after any successful deposit, whether or not a
                            // ticket was printed.
                            dismiss();
                        } else {
                            ToastUtils.showMessage(notCareResultBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "存货失败" + e.toString());
                    }
                });
    }

    /**
     * On an IO thread, finds the stored record with exactly this bill number and writes every
     * current row back into the first match as JSON. Unselected rows are stored unchanged, and a
     * missing record emits false. The result is only logged.
     */
    private void updateMemberSavePro(String billno) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<MemberSaveProBean> beans = MemberSaveProDaoHelper.queryPriciseByBillNo(billno);
            if (beans != null && beans.size() > 0) {
                List<VipStockBean> stockBeans = adapter.getData();
                for (VipStockBean bean : stockBeans) {
                    // Each selected row has its pending quantity added onto the saved quantity,
                    // and every row has its selection cleared. For example, saved 2 plus pending
                    // 3 gives 5.
                    if (bean.isSelect()) {
                        bean.setSaveQty(bean.getWaitSaveQty() + bean.getSaveQty());
                    }
                    bean.setSelect(false);
                }
                // Only the first exact match is updated; other records with the same number keep
                // their old data.
                beans.get(0).setData(new Gson().toJson(stockBeans));
                emitter.onNext(MemberSaveProDaoHelper.updateOne(beans.get(0)));
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.e("修改之后的数据--->>>" + new Gson().toJson(adapter.getData()));
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Opens the numeric keypad below the view, unless it is already showing. The x offset is the
     * anchor width minus the popup's measured width, which lines up their right edges: an
     * 800-pixel container and a 300-pixel keypad give an offset of 500.
     */
    private void showDownPop_keyboard(View view) {
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing())
            return;
        popupWindow_keybord = new CommonPopupWindow.Builder(context)
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_keybord.showAsDropDown(view, view.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(), 0);
        // The input must hold focus, since setText writes only into a focused field and ignores
        // keys otherwise.
        et_input_content.requestFocus();
    }

    /**
     * Each digit, "00" and the point key append their text, back removes one character, cancel
     * closes the keypad, and sure runs the search before closing it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_0: {
                setText("0");
            }
            break;
            case R.id.bt_00: {
                setText("00");
            }
            break;
            case R.id.bt_1: {
                setText("1");
            }
            break;
            case R.id.bt_2: {
                setText("2");
            }
            break;
            case R.id.bt_3: {
                setText("3");
            }
            break;
            case R.id.bt_4: {
                setText("4");
            }
            break;
            case R.id.bt_5: {
                setText("5");
            }
            break;
            case R.id.bt_6: {
                setText("6");
            }
            break;
            case R.id.bt_7: {
                setText("7");
            }
            break;
            case R.id.bt_8: {
                setText("8");
            }
            break;
            case R.id.bt_9: {
                setText("9");
            }
            break;
            case R.id.bt_back: {
                // "-1" is the backspace signal, which no key produces as text.
                setText("-1");
            }
            break;
            case R.id.bt_cancel: {
                popupWindow_keybord.dismiss();
            }
            break;
            case R.id.bt_point: {
                setText(".");
            }
            break;
            case R.id.bt_sure: {
                clickSearch();
                popupWindow_keybord.dismiss();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Writes only into the input field when it is focusable, focused and in touch mode; otherwise
     * the key is ignored. The text is trimmed first, then extended or shortened, and the cursor
     * moves to the end: "12" plus "00" gives "1200", and back on "1200" gives "120".
     */
    private void setText(String text) {
        EditText[] ets = new EditText[1];
        ets[0] = et_input_content;
        EditText _et = null;
        for (int i = 0; i < ets.length; i++) {
            EditText et = ets[i];
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                _et = ets[i];
                break;
            }
        }
        if (_et == null) {
            return;
        }
        String str = _et.getText().toString().trim();
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(str)) {
                // Drops the last character; empty text is left alone so the substring cannot go
                // negative.
                _et.setText(str.substring(0, str.length() - 1));
                str = _et.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    _et.setSelection(str.length());
                }
            }
        } else {
            str = !TextUtils.isEmpty(str) ? str + text : text;
            _et.setText(str);
            str = _et.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                _et.setSelection(str.length());
            }
        }
    }

    /**
     * Keeps the window's soft keyboard hidden and stops it from opening when the field gains
     * focus. On API 16 and up, and 14 to 15, the matching EditText method is called by reflection;
     * below 14, or when the method is missing, the field falls back to TYPE_NULL. Other reflection
     * errors are only printed.
     */
    public void hideSoftInputMethod(EditText ed) {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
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
     * woyouService follows the service connection, set on connect and cleared on disconnect.
     * printerBound records whether the bind call succeeded, and onStop checks it before unbinding.
     */
    private SunmiPrinterService woyouService;
    private boolean printerBound;
    private JiaYiPrintUtils printUtils;
    private PosPrinter mposprinter;
    private SunMiS2PrintUtils utils;
    private LianDiPrintUtil printUtil;

    /**
     * The bind result is stored so onStop unbinds only when the bind succeeded; an exception
     * leaves printerBound false.
     */
    private void connectPrintService() {
        try {
            printerBound = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connecting stores the service and builds the helper that vipStock prints with; disconnecting
     * clears only the service reference.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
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

    /**
     * Gets the shared POS printer and opens it; the outcome is only logged and mposprinter is kept
     * either way, for vipStock to hand to its print helper.
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(context);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * Enter with text in the field runs a search and then clears the field, since clickSearch
     * reads the text before it is cleared. Enter with an empty field, and keypad Enter always,
     * submit the deposit. Up and Down move the selected row, and all other keys go to the default
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (StringUtils.isNotBlank(et_input_content.getText().toString().trim())) {
                clickSearch();
                et_input_content.setText("");
            } else {
                clickSaveGoods();
            }
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSaveGoods();
            return true;
        }
        // Reacting on key release moves the selection once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            selectBills(true);
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            selectBills(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Escape and Back close the dialog, and F1 starts a search with the current input.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F1) {
            clickSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * flag true moves the selection up, false moves it down. With rows 0 to 4 and row 2 selected,
     * Up selects row 1 and Down selects row 3, scrolling the list to it. Up on row 0 and Down on
     * the last row keep the selection where it is.
     */
    private void selectBills(boolean flag) {
        List<VipStockBean> beans = adapter.getData();
        if (beans == null || beans.size() <= 0) {
            return;
        }
        // Only the first selected row is cleared, and other selected rows keep their selection.
        // With nothing selected, Up and Down both select row 0.
        int position = flag ? 0 : -1;
        for (int i = 0; i < beans.size(); i++) {
            VipStockBean item = beans.get(i);
            if (item.isSelect()) {
                item.setSelect(false);
                position = i;
                break;
            }
        }
        if (flag) {
            if (position != 0) {
                position = position - 1;
                beans.get(position).setSelect(true);
                manager.scrollToPosition(position);
            } else {
                beans.get(0).setSelect(true);
            }
        } else {
            if (position != beans.size() - 1) {
                position = position + 1;
                beans.get(position).setSelect(true);
                manager.scrollToPosition(position);
            } else {
                beans.get(beans.size() - 1).setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a plain message with no callback, so closing it triggers nothing else.
     */
    private void showAlertDialog(int icon, String title, String content) {
        new TipsDialogV3(context, icon, title, content, 0, null).show();
    }
}
