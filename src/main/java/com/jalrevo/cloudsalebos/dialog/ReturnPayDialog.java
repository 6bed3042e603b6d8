/*
 * Shows a settlement form for one bill and submits the entered amounts to the server. initData
 * fills the amount labels from the given SettlementInfo and preselects a default pay way, and
 * getUser and getBank load a default handler and account from local storage. Three reused dropdown
 * popups let the user change the pay way, account or handler; popType tells getChildView which
 * list to build. A numeric keypad edits the amount field, and settlement validates every input in
 * order before posting. On a response whose message has the success phrase, the callback's
 * sure(null) runs, and every response or failure then closes the dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupBankAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SettlementInfo;
import com.jalrevo.cloudsalebos.db.BankHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.BankListBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.multilevel.treelist.Node;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据结算的Dialog
 */

public class ReturnPayDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_debt)
    TextView tv_debt;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_waitmoney)
    TextView tv_waitmoney;

    @BindView(R.id.ll_operator)
    LinearLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.iv_operator)
    ImageView iv_operator;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.iv_pay_type)
    ImageView iv_pay_type;

    @BindView(R.id.tv_mt)
    TextView tv_mt;
    @BindView(R.id.tv_yck)
    TextView tv_yck;
    @BindView(R.id.et_bcmt)
    EditText et_bcmt;
    @BindView(R.id.et_cyfk)
    EditText et_cyfk;
    @BindView(R.id.tv_pay_all_money)
    TextView tv_pay_all_money;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_awitPrice)
    TextView tvAwitPrice;

    /**
     * Receives sure(null) only when the settlement response message contains the success phrase;
     * no value is passed back to the caller.
     */
    private SureCancelCallBack<Node> sureCancelCallBack;
    /**
     * Each of these three popups is built on first tap of its row and reused on later taps, so its
     * list is built once per dialog.
     */
    private PopupWindow payPop;
    private PopupWindow accPop;
    private PopupWindow personPop;
    private BaseActivity context;
    /**
     * Tells getChildView which list to build: 1 builds pay ways, 2 builds bank accounts, and any
     * other value builds the handler list. Each row's click handler sets it just before it may
     * create that row's popup.
     */
    private int popType = 0;
    private PayWayBean payWayBean;
    /**
     * Starts empty and is replaced only by a non-empty query result from getUser; getBank does the
     * same for bankList.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    private List<BankListBean> bankList = new ArrayList<>();
    /**
     * An empty buyerid or bankId means nothing was chosen, and settlement refuses to submit until
     * both are set.
     */
    private String buyerid = "";
    private String buyerName = "";
    private String bankName = "";
    private String bankId = "";
    private String payType = "";
    private PurchaseBean.ListBean bean;
    private SettlementInfo settlementInfo;
    /**
     * These five amounts come from the SettlementInfo, and stay 0 when it is null. advance caps
     * the prepay input when type is 0, and prepayamt fills the amount field when the total label
     * is tapped.
     */
    private double advance = 0;//预付款

    private double debtamt = 0;//欠款

    private double billamt = 0;//合计金额
    private double ypayamt = 0;//已结金额

    private double prepayamt = 0;//待结金额
    /**
     * Read only in initData and settlement. Call setType before the dialog is shown, or the labels
     * will use the type-0 wording.
     */
    private int type = 0;// 0 -- 货商、其他 -- 客户

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The bean supplies the bill id for the request. settlementInfo may be null, in which case the
     * amount labels keep their layout text.
     */
    public ReturnPayDialog(BaseActivity context, PurchaseBean.ListBean bean, SettlementInfo settlementInfo, SureCancelCallBack<Node> sureCancelCallBack) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.settlementInfo = settlementInfo;
        this.sureCancelCallBack = sureCancelCallBack;
    }

    /**
     * The field initializer runs while the dialog object is built, right after the super
     * constructor. So the pay way list is read from the database once, before onCreate.
     */
    private List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before initData, because initData writes straight into the
        // bound views.
        setContentView(R.layout.dialog_return_pay);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Replaces the callback given to the constructor. It takes a raw SureCancelCallBack, so no
     * generic check applies.
     */
    public void setSureCancelCallBack(SureCancelCallBack sureCancelCallBack) {
        this.sureCancelCallBack = sureCancelCallBack;
    }

    private void initData() {
        // When no pay way is stored, payWayBean stays null and settlement stops with a prompt to
        // choose one.
        if (payWayBeans.size() > 0) {
            payWayBean = this.payWayBeans.get(0);
            tv_pay_type.setText(payWayBean.getName());
        }
        // Both loads run in the background and post their defaults later on the main thread. The
        // labels below may show before the handler and account are filled.
        getUser();
        getBank();
        if (settlementInfo != null) {
            advance = settlementInfo.getAdvance();
            debtamt = settlementInfo.getDebtamt();
            billamt = settlementInfo.getBillamt();
            ypayamt = settlementInfo.getYpayamt();
            prepayamt = settlementInfo.getPrepayamt();
            tv_money.setText("预付款金额：" + advance);
            tv_debt.setText("" + debtamt);
            // Type 0 picks one set of title and field labels, and any other value picks the other.
            // The amount values shown are the same in both branches.
            if (type == 0) {
                tvTitle.setText("货商结算");
                tvAwitPrice.setText("待结金额");
                tv_mt.setText("本次免付");
                tv_yck.setText("预支付");
                tv_all_money.setText("合计金额：" + billamt);
                tv_return_money.setText("已结金额：" + ypayamt);

                tv_waitmoney.setText("" + prepayamt);
            } else {
                tvTitle.setText("客户退货结算");
                tvAwitPrice.setText("待退金额");
                tv_mt.setText("本次免退");
                tv_yck.setText("存预付款");
                tv_all_money.setText("合计金额：" + billamt);
                tv_return_money.setText("已退金额：" + ypayamt);
                tv_waitmoney.setText("" + prepayamt);
            }
        }
    }

    /**
     * The dropdown is as wide as the row it hangs from. That uses getMeasuredWidth, so the row
     * must already be laid out when it is tapped.
     */
    public PopupWindow showPopupWindow(View v, ImageView imageView) {
        PopupWindow popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(v.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    /*设置动画*/
                .setAnimationStyle(R.style.AnimDown)
                    /*设置点击外部区域是否消失*/
                .setOutsideTouchable(true)
                    /*设置view的点击事件*/
                .setViewOnclickListener(this)
                .create();
        // However the popup closes, whether by a list choice or a touch outside, its row arrow
        // returns to the down icon.
        popupWindow.setOnDismissListener(() -> imageView.setImageResource(R.mipmap.arrow_down));
        return popupWindow;
    }

    @OnClick({R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_00, R.id.bt_back, R.id.bt_point, R.id.bt_sure, R.id.iv_close,
            R.id.ll_operator, R.id.ll_pay_type, R.id.ll_account, R.id.tv_pay_all_money})
    public void onViewClicked(View view) {
        // The digit and point keys append their character to the amount field through setText. The
        // back key sends "-1", which setText treats as deleting the last character rather than as
        // text.
        switch (view.getId()) {
            case R.id.bt_0:
                setText("0");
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
            case R.id.bt_00:
                setText("-");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_sure:
                settlement();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_operator:
                popType = 3;
                // The popup is created only when it is still null. On later taps the same window
                // is shown again if it is not already visible.
                if (personPop == null)
                    personPop = showPopupWindow(ll_operator, iv_operator);
                if (!personPop.isShowing()) {
                    personPop.showAsDropDown(ll_operator);
                }
                // The arrow turns up on every tap of the row, even when the popup was already
                // showing.
                iv_operator.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_pay_type:
                popType = 1;
                if (payPop == null)
                    payPop = showPopupWindow(ll_pay_type, iv_pay_type);
                if (!payPop.isShowing()) {
                    payPop.showAsDropDown(ll_pay_type);
                }
                iv_pay_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_account:
                popType = 2;
                if (accPop == null)
                    accPop = showPopupWindow(ll_account, iv_account);
                if (!accPop.isShowing()) {
                    accPop.showAsDropDown(ll_account);
                }
                iv_account.setImageResource(R.mipmap.arrow_up);
                break;
            // Tapping the total label copies the amount still to settle into the amount field. For
            // example, prepayamt 150.5 puts "150.5" there, and the keypad then appends after it.
            case R.id.tv_pay_all_money:

                et_pay_money.setText("" + prepayamt);

                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // All three branches inflate the same RecyclerView id, because every popup uses the
        // popup_barcode_cheng_down layout.
        if (popType == 1) {
            RecyclerView rvCheng = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rvCheng.setLayoutManager(new LinearLayoutManager(context));
            PopuppayWayAdapter groupCheckPopAdapter = new PopuppayWayAdapter(context, payWayBeans);
            rvCheng.setAdapter(groupCheckPopAdapter);
            // Choosing a pay way replaces payWayBean, whose name is what settlement sends, then
            // closes the popup.
            groupCheckPopAdapter.setOnItemClickListener(bean -> {
                payWayBean = bean;
                tv_pay_type.setText(bean.getName());

                iv_pay_type.setImageResource(R.mipmap.arrow_down);
                payPop.dismiss();
            });
        } else if (popType == 2) {
            RecyclerView rvCheng = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rvCheng.setLayoutManager(new LinearLayoutManager(context));
            // With no accounts loaded, the list gets a layout manager but no adapter, so the popup
            // opens empty.
            if (bankList == null || bankList.size() == 0) {
                return;
            }
            PopupBankAdapter popupNoticeTypeAdapter = new PopupBankAdapter(context, bankList);
            rvCheng.setAdapter(popupNoticeTypeAdapter);
            // Choosing an account sets both the shown name and bankId, which settlement requires
            // to be non-empty.
            popupNoticeTypeAdapter.setOnItemClickListener(bean -> {
                tv_account.setText(bean.getName());
                bankName = bean.getName();
                bankId = bean.getBankid();

                accPop.dismiss();

                iv_account.setImageResource(R.mipmap.arrow_down);
            });
        } else {
            // This branch runs for popType 3 and also for the initial 0. It lists the staff loaded
            // by getUser, and choosing one sets buyerid and buyerName.
            RecyclerView rvCheng = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rvCheng.setLayoutManager(new LinearLayoutManager(context));
            SysUserAdapter sysUserAdapter = new SysUserAdapter(context);
            rvCheng.setAdapter(sysUserAdapter);
            sysUserAdapter.setData(sysUserBeans);
            sysUserAdapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_operator.setText(bean.getName());
                    buyerid = bean.getUserid();
                    buyerName = bean.getName();
                    personPop.dismiss();

                    iv_operator.setImageResource(R.mipmap.arrow_down);
                }
            });
        }
    }

    /**
     * Runs the sales staff query on the io scheduler and delivers the result on the main thread.
     * The first person returned becomes the default handler.
     */
    private void getUser() {
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) emitter -> {
            emitter.onNext(SysUserDaoHelper.querySalaMan());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        // A null or empty result leaves the list and any current selection as they
                        // were, so buyerid may stay empty.
                        if (response != null && response.size() > 0) {
                            sysUserBeans = response;
                            if (sysUserBeans.size() > 0) {
                                SysUserBean sysUserBean = sysUserBeans.get(0);
                                tv_operator.setText(sysUserBean.getName());
                                buyerid = sysUserBean.getUserid();
                                buyerName = sysUserBean.getName();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Loads the bank accounts the same way as getUser and makes the first one the default account
     * for bankId.
     */
    private void getBank() {
        Observable.create((ObservableOnSubscribe<List<BankListBean>>) emitter -> {
            emitter.onNext(BankHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<BankListBean>>() {
                    @Override
                    public void onSuccess(List<BankListBean> response) {
                        if (response != null && response.size() > 0) {
                            bankList = response;
                            if (bankList.size() > 0) {
                                BankListBean bankListBean = bankList.get(0);
                                tv_account.setText(bankListBean.getName());
                                bankName = bankListBean.getName();
                                bankId = bankListBean.getBankid();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Edits the amount field one key at a time. "-1" removes the last character, so "12.5" becomes
     * "12.", and on an empty field it does nothing. Any other string is appended: an empty field
     * plus "7" gives "7", and "7" plus "." gives "7.".
     */
    private void setText(String str) {
        String trim = et_pay_money.getText().toString().trim();
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(trim)) {
                et_pay_money.setText(trim.substring(0, trim.length() - 1));
                // The field is read again after setText so the cursor can go to the end of the
                // text actually shown. The selection is skipped when the field is now empty.
                trim = et_pay_money.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    et_pay_money.setSelection(trim.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(trim)) {
                trim += str;
            } else {
                trim = str;
            }
            et_pay_money.setText(trim);
            // The cursor is moved to the end so that text typed on the device keyboard after a
            // keypad press is added after the digits.
            trim = et_pay_money.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                et_pay_money.setSelection(trim.length());
            }
        }
    }

    private void getData() {
        if (bean == null) {
            ToastUtils.showMessage("单据信息为空");
            return;
        }
        context.showCustomDialog("提交中...");
        RetrofitApi.getApi().findsettlement(bean.getBillid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<SettlementInfo>>() {

                    @Override
                    public void onSuccess(RootDataBean<SettlementInfo> response) {
                        context.dismissCustomDialog();
                        try {
                            SettlementInfo settlementInfo = response.getData();
                            if (settlementInfo != null) {
                                advance = settlementInfo.getAdvance();
                                debtamt = settlementInfo.getDebtamt();
                                billamt = settlementInfo.getBillamt();
                                ypayamt = settlementInfo.getYpayamt();
                                prepayamt = settlementInfo.getPrepayamt();
                                tv_money.setText("预付款金额：" + advance);
                                tv_debt.setText("" + debtamt);
                                tv_all_money.setText("合计金额：" + billamt);
                                tv_return_money.setText("已退金额：" + ypayamt);
                                tv_waitmoney.setText("" + prepayamt);
                            }
                            WriteErrorLogUtils.writeErrorLog(null, settlementInfo.getUri(), "billid = " + bean.getBillid(), response.getRetmsg());
                        } catch (Exception e) {
                            ToastUtils.showMessage(e.getMessage());
                            WriteErrorLogUtils.writeErrorLog(e.getCause(), bean.getBillid(), "billid = " + bean.getBillid(), "获取采购退货结算单据失败 = " + e.getMessage());
                            context.dismissCustomDialog();
                            dismiss();
                            LogUtils.d("商品分类异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("商品分类异常" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, "AddGoodsTypeDialog_postData()", "新增分类", "新增失败");
                        ToastUtils.showMessage("添加商品分类失败");
                        context.dismissCustomDialog();
                        dismiss();
                    }
                });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a prompt. The order is: bill,
     * waived amount, prepay amount, pay amount, the prepay cap for type 0, pay way, account and
     * handler. Only after every check passes is the request sent.
     */
    private void settlement() {
        if (bean == null) {
            ToastUtils.showMessage("单据信息为空");
            return;
        }
        String bcmt = et_bcmt.getText().toString().trim();
        // An empty waived or prepay field blocks submission; the user must type at least 0 there.
        if (TextUtils.isEmpty(bcmt)) {
            if (type == 0) {
                ToastUtils.showMessage("请选择输入本次免付金额");
            } else {
                ToastUtils.showMessage("请选择输入本次免退金额");
            }

            return;
        }
        String cyfk = et_cyfk.getText().toString().trim();
        if (TextUtils.isEmpty(cyfk)) {
            if (type == 0) {
                ToastUtils.showMessage("请选择输入预支付金额");
            } else {
                ToastUtils.showMessage("请选择输入存预付款金额");
            }
            return;
        }
        String payMoney = et_pay_money.getText().toString().trim();
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtils.showMessage("请选择输入付款金额");
            return;
        } else {
            // The pay amount is parsed only to reject text that is not a number. The trimmed
            // string itself is what gets sent, so "007" is sent unchanged.
            try {
                double v = Double.parseDouble(payMoney);
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("收款金额格式错误");
                return;
            }
        }

        // Only type 0 checks the prepay amount against advance, and the check is strict. With
        // advance 100, an entry of 120 is rejected and 100 is accepted.
        if (type == 0) {
            try {
                double c = Double.parseDouble(cyfk);
                if (c > advance) {
                    ToastUtils.showMessage("预付款不能大于预付款金额");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("收款金额格式错误");
                return;
            }
        }

        String remark = et_remark.getText().toString().trim();
        if (payWayBean == null) {
            ToastUtils.showMessage("请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.showMessage("请选择交款账户");
            return;
        }
        if (TextUtils.isEmpty(buyerid)) {
            ToastUtils.showMessage("请选择经手人");
            return;
        }
        // The loading dialog is closed on every outcome, whether the request succeeds, fails, or
        // throws while handling the response.
        context.showCustomDialog("提交中...");
        // Every amount goes as the text the user typed. The pay way is sent by its name, and the
        // handler by both id and name.
        RetrofitApi.getApi().settlementPurchasebill(bean.getBillid(), payWayBean.getName(), payMoney, bcmt, cyfk, bankId, buyerid, buyerName, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        context.dismissCustomDialog();
                        try {
                            ToastUtils.showMessage(response.getRetmsg());
                            // Success is judged only by the response message containing the
                            // success phrase, with no status code checked. Any other message is
                            // still shown as a toast but does not call the callback.
                            if (sureCancelCallBack != null && !TextUtils.isEmpty(response.getRetmsg()) && response.getRetmsg().contains("结算单据成功")) {
                                sureCancelCallBack.sure(null);
                            }
                            WriteErrorLogUtils.writeErrorLog(null, response.getUri(), "billid = " + bean.getBillid(), response.getRetmsg());
                            // The dialog closes after any response is handled, matched or not, so
                            // the user must reopen it to retry.
                            dismiss();
                        } catch (Exception e) {
                            // An exception while handling the response is shown, logged with the
                            // bill id, and ends the dialog the same way as a failure.
                            ToastUtils.showMessage(e.getMessage());
                            WriteErrorLogUtils.writeErrorLog(e.getCause(), response.getUri(), "billid = " + bean.getBillid(), "采购退货结算单据失败 = " + e.getMessage());
                            context.dismissCustomDialog();
                            dismiss();
                            LogUtils.d("结算异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("采购退货结算单据失败" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, "采购退货结算单据失败", "", "");
                        ToastUtils.showMessage("采购退货结算单据失败");
                        context.dismissCustomDialog();
                        dismiss();
                    }
                });
    }
}
