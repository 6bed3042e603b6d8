/*
 * Builds a dialog that tops up the cards of several members in one server request. The cashier
 * types a search condition with the keypad on the dialog or with the keyboard. Each search adds
 * the first matching member to list, unless that member is already there, and rv_member_list shows
 * the list. The clerk and the pay way are picked from drop-down popups filled from local DAO
 * helpers. The sure button or Enter runs checkData, which checks the amount, asks for confirmation
 * above 100000, closes the dialog and passes everything to batchAdd. The caller hears back only
 * through CardRechargeReturnBackListener, and only when the server returns retcode 0.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BatchVipRechargeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.CardRechargeReturnBackListener;
import com.jalrevo.cloudsalebos.listener.EditVipCardReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MemberBillNoUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface so that getChildView can fill the clerk and pay-way
 * popups, which are told apart by their layout id.
 */
@SuppressLint("NonConstantResourceId")
public class BatchVipCardRechargeDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {
    /**
     * ButterKnife.bind in onCreate injects every view below, so these fields are null until it
     * runs.
     */
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.ll_payway_container)
    LinearLayout ll_payway_container;
    @BindView(R.id.ll_clerk_container)
    LinearLayout ll_clerk_container;
    @BindView(R.id.tv_clerk)
    TextView tv_clerk;
    @BindView(R.id.rv_member_list)
    RecyclerView rv_member_list;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.tv_member_total)
    TextView tv_member_total;
    /**
     * Holds the gift amount as raw text. It is sent unchecked, so it may be empty, and
     * queryViprule can fill it and lock it.
     */
    @BindView(R.id.et_presentation_num)
    EditText et_presentation_num;
    /**
     * Holds the recharge amount as raw text. checkData parses it only to validate it, and the
     * trimmed string is what gets sent.
     */
    @BindView(R.id.et_recharge_num)
    EditText et_recharge_num;
    @BindView(R.id.et_memo)
    EditText et_memo;

    private BaseActivity activity;
    private CardRechargeReturnBackListener listener;
    /**
     * Holds the member from the latest successful search. queryViprule reads its type id and sid.
     */
    private MemberBean memberBean;
    /**
     * Holds the clerk picked in the clerk popup. It stays null until a pick, and then batchAdd
     * sends empty clerk fields.
     */
    private SysUserBean sysUserBean;
    /**
     * Holds the pay way picked in the pay-way popup. While it is null, batchAdd sends a fixed
     * fallback id and the name 现金.
     */
    private PayWayBean payWayBean;

    /**
     * Holds the batch of members to recharge. Only getVipInfo adds to it, and the adapter is
     * handed this same instance.
     */
    private List<MemberBean> list = new ArrayList<>();

    BatchVipRechargeAdapter adapter;


    /**
     * The activity supplies the progress dialog shown during the request and the context for
     * popups and adapters. The listener receives the server data when a recharge succeeds.
     */
    public BatchVipCardRechargeDialog(BaseActivity activity, CardRechargeReturnBackListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    EditVipCardReturnBackListener backListener;

    /**
     * The layout must be set before ButterKnife.bind, and the binding must happen before
     * initViews, because initViews uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_vipcard_recharge);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * 批量充值
     */
    private void batchAdd(String recharge_amout,String presentation_amout,String memo) {
        // The progress dialog is dismissed in both onSuccess and onFailure, so every outcome of
        // the request closes it.
        activity.showCustomDialog();
        String pay_type = "";
        String pay_typename = "";
        String serial_no = "";
        String sale_no = "";
        // The selected pay way wins. Otherwise the request carries the fixed pair in the else
        // branch.
        if (payWayBean != null) {
            pay_type = payWayBean.getPayid();
            pay_typename = payWayBean.getName();
        } else {
            pay_type = "01";
            pay_typename = "现金";
        }
        // The clerk code goes out as serial_no and the clerk name as sale_no.
        if (sysUserBean != null) {
            serial_no = sysUserBean.getCode();
            sale_no = sysUserBean.getName();
        }

        LogUtils.e("batchadd >>>>>>>>"+ new Gson().toJson(list));

        //单据号
        String pos_no = MemberBillNoUtils.getMemerBillNo();
        // The whole member list goes out as one JSON string. The server applies the same recharge
        // amount, gift amount and memo to every member in it. The request runs on the io
        // scheduler, and the results come back on the main thread so that toasts and the listener
        // can touch views.
        RetrofitApi.getApi()
                .batchAdd(pos_no,new Gson().toJson(list), "1", pay_type, pay_typename, recharge_amout, presentation_amout,memo, serial_no, sale_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        // The server message is shown whatever the retcode. Only retcode 0 calls the
                        // listener, so the caller hears only of success.
                        ToastUtils.showMessage(response.getRetmsg());
                        if (response.getRetcode() == 0) {
                            listener.returnBack(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * 根据当前会员的类型编号和充值金额查询赠送金额
     */
    private void queryViprule(MemberBean bean, String recharge_amout) {
        // Looks up the gift amount for a recharge amount. It uses the type id and sid of
        // memberBean, the last member found.
        RetrofitApi.getApi().queryViprule(memberBean.getTypeid(), memberBean.getSid() + "", "", recharge_amout)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Integer>>() {
                    @Override
                    public void onSuccess(RootDataBean<Integer> response) {
                        // With retcode 0, the server's gift amount fills the gift field and the
                        // field is disabled, so the cashier cannot change it. Any other retcode,
                        // or a failure, enables the field again for manual entry.
                        if (response.getRetcode() == 0) {
                            int giveaway_amount = response.getData().intValue();
                            et_presentation_num.setText(giveaway_amount+"");
                            et_presentation_num.setEnabled(false);

                        } else {
                            et_presentation_num.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        et_presentation_num.setEnabled(true);
                    }
                });
    }


    /**
     * 根据输入条件查询会员，并加入批量充值列表
     */
    public void getVipInfo(String condition) {
        // Runs the server search for condition. Results arrive on the main thread, where the list
        // and the adapter are updated.
        RetrofitApi.getApi().getVipInfo(condition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> rootBean) {
                        // The server message is shown first, so a duplicate match shows two toasts
                        // in a row.
                        ToastUtils.showMessage(rootBean.getRetmsg());
                        if (rootBean.getRetcode() == 0) {
                            List<MemberBean> result = rootBean.getData();
                            if (result != null && result.size() > 0) {
                                // Only the first match is added. A member already in the list is
                                // not added again.
                                memberBean = result.get(0);
                                if(result!=null&&result.size()>0){
                                    for (MemberBean m : list) {
                                        // Comparing String.valueOf of each vipid compares the ids
                                        // by their text, not by object identity. If the match has
                                        // a vipid of 7 and a member with vipid 7 is already
                                        // listed, the method returns before list.add.
                                        if (String.valueOf(m.getVipid()).equals(String.valueOf(memberBean.getVipid()))) {
                                            ToastUtils.showMessage("该会员已添加");
                                            return;
                                        }
                                    }
                                    list.add(memberBean);
                                    // The total label and the adapter are refreshed only after a
                                    // real add, so they always match list.size().
                                    tv_member_total.setText("会员合计:" +list.size());
                                    adapter.setData(list);
                                }


                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("没有符合条件的会员");
                    }
                });

    }

    /**
     * Digit, double-zero and point buttons type into the focused field through setText. bt_back
     * sends the marker "-1", which means backspace.
     */
    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5,R.id.bt_6,R.id.bt_7,R.id.bt_8,R.id.bt_9,R.id.bt_back,
            R.id.bt_point,R.id.bt_query,R.id.bt_sure,R.id.bt_cancel,R.id.iv_close,R.id.ll_clerk,R.id.tv_select_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.bt_point:
                setText(".");
                break;
            // The query button and the F1 key in onKeyDown both go through clickSearch.
            case R.id.bt_query:
                clickSearch();
                break;
            case R.id.bt_sure:
                checkData();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_clerk:
                showDownPop_clerk(ll_clerk_container);
                break;
            case R.id.tv_select_pay_way:
                showDownPop_payway(ll_payway_container);
                break;
        }
    }

    /**
     * An empty or blank condition stops here with a toast, so getVipInfo never receives an empty
     * search. The isFastClick(200) check comes first.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(200)) return;
        String condition = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(condition)) {
            ToastUtils.showMessage("请先输入会员信息!");
            return;
        }
        getVipInfo(condition);
    }

    /**
     * 入参校验
     */
    public void checkData() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String price = et_recharge_num.getText().toString().trim();
        String presentation_amout = et_presentation_num.getText().toString().trim();
        // A zero amount, however typed, is caught here or once parsed. An empty field fails
        // parseDouble and shows the "enter a correct amount" toast instead.
        if ("0".equals(price)) {
            ToastUtils.showMessage("请输入充值金额!");
            return;
        }
        try {
            // parseDouble also rejects keypad input such as "1..2", and the catch below turns that
            // into the "enter a correct amount" toast. "0.00" parses to 0 and is stopped by the
            // next check.
            double rate = Double.parseDouble(price);
            if (rate == 0) {
                ToastUtils.showMessage("请输入充值金额!");
                return;
            }
            if (list==null||list.size()==0) {
                ToastUtils.showMessage("请选择会员!");
                return;
            }
            // Amounts above 100000 need confirmation. For example, "150000" opens TipsDialogV3 and
            // recharges only through sure, while "100000" and "5000" recharge at once.
            if (rate > 100000) {
                new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "充值金额过大，确认要充值吗？", 0,
                        new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String data) {
                                toRecharge(price,presentation_amout);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
            } else {
                toRecharge(price,presentation_amout);
            }
        } catch (Exception e) {
            ToastUtils.showMessage("请输入正确的充值金额");
            e.printStackTrace();
        }
    }

    /**
     * The memo is read before dismiss() closes the dialog. batchAdd then relies only on fields and
     * arguments, and its progress dialog belongs to the activity.
     */
    private void toRecharge(String recharge_amout,String presentation_amout) {
        String memo=et_memo.getText().toString().trim();
        dismiss();
        batchAdd(recharge_amout,presentation_amout,memo);
    }

    /**
     * Keeps the popups in fields so the show methods can tell whether one is already open and the
     * item listeners can dismiss them.
     */
    private PopupWindow popupWindow_clerk;
    private PopupWindow popupWindow_payway;

    /**
     * Returns early while the popup is showing, so repeated taps do not stack popups. The popup is
     * as wide as the measured width of ll_clerk_container and drops below the view passed in. This
     * dialog is passed as the view listener, and getChildView fills the list.
     */
    public void showDownPop_clerk(View view) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
            //请勿重复加载
            return;
        }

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
     * Works like showDownPop_clerk, but for pay ways, sized to ll_payway_container.
     */
    public void showDownPop_payway(View view) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
            //请勿重复加载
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

    private void initViews() {
        // The adapter starts without data. getVipInfo gives it list through setData after each
        // add.
        if(adapter==null){
            adapter = new BatchVipRechargeAdapter(activity,null);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_member_list.setLayoutManager(layoutManager);
        rv_member_list.setAdapter(adapter);

        // Keeps the on-screen keyboard from opening on focus for all three fields, so input comes
        // from the dialog keypad or a hardware keyboard.
        hideSoftInputMethod(et_presentation_num);
        hideSoftInputMethod(et_recharge_num);
        hideSoftInputMethod(et_input_content);

        // Focus starts in the search field, so the first keypad presses type the member condition.
        et_input_content.requestFocus();
    }

    /**
     * Chooses the target field by focus. A field counts only if it is focusable, focused and in
     * touch mode. If none matches, for example outside touch mode, the press does nothing.
     */
    private void setText(String str) {
        EditText[] editTexts = {et_recharge_num,et_presentation_num,et_input_content};
        EditText currEdi = null;
        for (int i = 0; i < editTexts.length; i++) {
            EditText et = editTexts[i];
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                currEdi = et;
            }
        }
        if (currEdi == null) return;
        String old = currEdi.getText().toString().trim();
        // Backspace drops the last character of the trimmed text, so "1200" becomes "120". On an
        // empty field it does nothing.
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(old)) {
                currEdi.setText(old.substring(0, old.length() - 1));

                String new1 = currEdi.getText().toString().trim();
                if (!TextUtils.isEmpty(new1)) {
                    currEdi.setSelection(new1.length());
                }
            }
            return;
        }

        // Appends to the trimmed text, so "12" followed by "00" becomes "1200". The keypad does
        // not validate, and checkData catches malformed amounts later.
        currEdi.setText(TextUtils.isEmpty(old) ? str : (old + str));

        String new2 = currEdi.getText().toString().trim();
        // setText on the field leaves the cursor at the start, so this moves it to the end.
        if (!TextUtils.isEmpty(new2)) {
            currEdi.setSelection(new2.length());
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_clerk:
                RecyclerView recyclerView = view.findViewById(R.id.rv_clerk);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                List<SysUserBean> clerkList = SysUserDaoHelper.queryClerkList();
                // This local adapter belongs to the popup. It hides the adapter field of the
                // member list.
                PopupClerkAdapter adapter = new PopupClerkAdapter(activity, clerkList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new PopupClerkAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SysUserBean sysUserBean) {
                        // A pick stores the bean for batchAdd, shows its name and closes the
                        // popup.
                        BatchVipCardRechargeDialog.this.sysUserBean = sysUserBean;
                        tv_clerk.setText(sysUserBean.getName());
                        popupWindow_clerk.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_payway:
                RecyclerView recyclerView_pay = view.findViewById(R.id.rv_pay_way);
                LinearLayoutManager layoutManager_pay = new LinearLayoutManager(activity);
                recyclerView_pay.setLayoutManager(layoutManager_pay);
                List<PayWayBean> payWayBeanList = PayWayDaoHelper.queryAll();
                PopuppayWayAdapter payWayAdapter = new PopuppayWayAdapter(activity, payWayBeanList);
                recyclerView_pay.setAdapter(payWayAdapter);
                payWayAdapter.setOnItemClickListener(new PopuppayWayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(PayWayBean bean) {
                        BatchVipCardRechargeDialog.this.payWayBean = bean;
                        tv_pay_way.setText(bean.getName());
                        popupWindow_payway.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Sets the window to keep the soft keyboard hidden. It then turns off show-on-focus for ed,
     * using a method found by reflection that depends on the API level. That is
     * setShowSoftInputOnFocus from API 16 and setSoftInputShownOnFocus on API 14 and 15.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            methodName = "setSoftInputShownOnFocus";
        }

        // Below API 14, and also when the method lookup fails, the input type becomes TYPE_NULL.
        // Other reflection errors are only logged, so the field keeps its default behaviour.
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


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter run checkData on key-down and consume the event, so the key-up is
        // not handled as a second submit. Other keys go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData();
            return true;
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without sending anything, and the members gathered so
        // far are dropped with it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_F1){
            clickSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Called in onCreate after initViews.
     */
    private void initData() {


    }

}
