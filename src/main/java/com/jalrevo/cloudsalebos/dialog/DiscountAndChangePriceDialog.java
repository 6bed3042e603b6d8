/*
 * Shows a dialog for changing one sale line's unit price through three linked fields: unit price,
 * discount rate as a percentage of the product's sell price, and line amount. The fields are
 * edited with an on-screen keypad, and quick 60–90 rate buttons are also offered. Focus decides
 * which field the keypad writes to and which text watcher recomputes the other two from the sell
 * price and quantity. Confirming, by button or Enter, checks the price against the operator's
 * minimum discount, the minimum sell price and a stored in-price policy. It then hands the price
 * back through the listener or, with the update checkbox set, first saves it on the server as the
 * product's sell price. Setting that checkbox needs an update right, held already or granted
 * through an authorization dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.UpdateSellPriceEvent;
import com.jalrevo.cloudsalebos.listener.DiscountChangePriceDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DiscountAndChangePriceDialog extends BaseDialog {

    /**
     * Host activity, used to open the tip and authorization dialogs, to show the progress dialog
     * and to bind the network call to its lifecycle.
     */
    private BaseActivity context;
    /**
     * Sale line being repriced: its sell price, quantity, minimum sell price and in-price drive
     * every calculation and check below.
     */
    private ProductBean bean;
    /**
     * Digit, double-zero, point and back buttons form the on-screen keypad; each one goes through
     * setText into whichever field has focus.
     */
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
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_sure)
    Button btSure;
    /**
     * The three linked inputs: unit price, rate in percent of sell price, and amount, which is
     * unit price times quantity.
     */
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.iv_delete_unit_price)
    ImageView ivDeleteUnitPrice;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.iv_delete_rate)
    ImageView ivDeleteRate;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_delete_price)
    ImageView ivDeletePrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.tv_60_rate)
    TextView tv60Rate;
    @BindView(R.id.tv_70_rate)
    TextView tv70Rate;
    @BindView(R.id.tv_80_rate)
    TextView tv80Rate;
    @BindView(R.id.tv_90_rate)
    TextView tv90Rate;
    /**
     * When checked, confirming also saves the unit price as the product's sell price on the server
     * instead of only returning it for this line.
     */
    @BindView(R.id.cb_update_price)
    CheckBox cbUpdatePrice;
    @BindView(R.id.ll_update_price)
    LinearLayout llUpdatePrice;

    /**
     * Receives the chosen unit price and a flag that is true only after the server update
     * succeeded.
     */
    private DiscountChangePriceDialog listener;
    private int type = 0;//0:单价，1.折率输入，2.金额
    /**
     * At most one of these flags is true, set by the focus listeners. A watcher recomputes the
     * other fields only when its own field's flag is set, so programmatic setText calls on the
     * other two fields do not start recomputations of their own.
     */
    private boolean unitPriceInputFlag = false;
    private boolean priceInputFlag = false;
    private boolean rateInputFlag = false;
    private MemberBean memberBean;

    public DiscountAndChangePriceDialog(BaseActivity context, ProductBean bean, MemberBean memberBean, DiscountChangePriceDialog listener) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.listener = listener;
        this.memberBean = memberBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_change_price_dialog);
        // Views must be bound before initViews, which reads and fills them.
        ButterKnife.bind(this);
        // Input comes from the dialog's own keypad, so the system keyboard is kept away from the
        // first field.
        ToolsUtils.hideSoftKeyboard(etUnitPrice);
        initViews();
    }

    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8,
            R.id.bt_9, R.id.bt_back, R.id.bt_point, R.id.iv_close, R.id.bt_cancek, R.id.bt_sure, R.id.iv_delete_unit_price, R.id.iv_delete_rate, R.id.iv_delete_price,
            R.id.tv_60_rate, R.id.tv_70_rate, R.id.tv_80_rate, R.id.tv_90_rate, R.id.ll_update_price})
    public void onViewClicked(View view) {
        // Digit keys pass their text to setText, back passes "-1", and the delete icons clear one
        // field and zero the other two.
        switch (view.getId()) {
            case R.id.bt_0:
                //0
                setText("0");
                break;
            case R.id.bt_00:
                //00
                setText("00");
                break;
            case R.id.bt_1:
                //1
                setText("1");
                break;
            case R.id.bt_2:
                //2
                setText("2");
                break;
            case R.id.bt_3:
                //3
                setText("3");
                break;
            case R.id.bt_4:
                //4
                setText("4");
                break;
            case R.id.bt_5:
                //5
                setText("5");
                break;
            case R.id.bt_6:
                //6
                setText("6");
                break;
            case R.id.bt_7:
                //7
                setText("7");
                break;
            case R.id.bt_8:
                //8
                setText("8");
                break;
            case R.id.bt_9:
                //9
                setText("9");
                break;
            case R.id.bt_back:
                //退格
                setText("-1");
                break;
            case R.id.bt_point:
                //小数点
                setText(".");
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_cancek:
                //取消
                dismiss();
                break;
            case R.id.bt_sure:
                //确认
                clickSure();
                break;
            case R.id.iv_delete_unit_price://删除单价
                // Clearing a field first runs its own watcher's empty branch, which already zeroes
                // the other two; the explicit "0" values then set the same result regardless of
                // focus.
                etUnitPrice.setText("");
                etRate.setText("0");
                etPrice.setText("0");
                break;
            case R.id.iv_delete_rate://删除折率
                etRate.setText("");
                etUnitPrice.setText("0");
                etPrice.setText("0");
                break;
            case R.id.iv_delete_price://删除金额
                etPrice.setText("");
                etRate.setText("0");
                etUnitPrice.setText("0");
                break;
            case R.id.tv_60_rate:
                //6折
                setRate("60");
                break;
            case R.id.tv_70_rate:
                //7折
                setRate("70");
                break;
            case R.id.tv_80_rate:
                //8折
                setRate("80");
                break;
            case R.id.tv_90_rate:
                //9折
                setRate("90");
                break;
            // Unchecking is always allowed; checking needs canUpdate, and without it the user is
            // sent through authorization first.
            case R.id.ll_update_price://更新商品销售单价
                if (cbUpdatePrice.isChecked()) {
                    cbUpdatePrice.setChecked(false);
                } else {
                    //未授权，请求授权
                    if (!canUpdate) {
                        verifyPermission();
                    } else {
                        //已授权可以选中并修改
                        cbUpdatePrice.setChecked(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Right to tick the update checkbox. initViews sets it from the system-user check or the
     * cashier flag, and a granted authorization also sets it to true.
     */
    private boolean canUpdate = false;

    //验证是否有权限更改价格
    private void verifyPermission() {
        // The box is ticked only if the authorization callback reports a grant; a refusal leaves
        // both canUpdate and the checkbox unchanged.
        UserEmpowerDialog empowerDialog = new UserEmpowerDialog(context, 31, hasEmpower -> {
            if (hasEmpower) {
                //已经授权
                canUpdate = true;
                cbUpdatePrice.setChecked(true);
            }
        });
        empowerDialog.show();
    }

    private void clickSure() {
        // Both the confirm button and the Enter keys land here, so a second call within 200 ms is
        // dropped.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        // The three fields are parsed in order, and the first one that fails to parse shows its
        // own message and stops the confirm.
        String unitPriceStr = etUnitPrice.getText().toString().trim();
        String rateStr = etRate.getText().toString().trim();
        String priceStr = etPrice.getText().toString().trim();
        double unitPrice;//单价
        try {
            unitPrice = Double.parseDouble(unitPriceStr);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的单价");
            return;
        }
        // Zero or negative unit prices are rejected before any other rule.
        if (unitPrice <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的单价");
            return;
        }
        //与商品销售价一样，则无需走下面步骤
        if (unitPrice == bean.getSellprice()) {
            // A price equal to the sell price is returned for this sale only when the line holds
            // another price, and the server is not contacted.
            if (listener != null && unitPrice != bean.getUnitPrice()) {
                listener.returnBack(unitPrice, false);
            }
            dismiss();
            return;
        }

        // The rate and amount are parsed only to validate them; the value handed back is always
        // the unit price.
        double rate;//折率
        try {
            rate = Double.parseDouble(rateStr);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的折率");
            return;
        }
        double price;//金额
        try {
            price = Double.parseDouble(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的金额");
            return;
        }
        if (price == 0 && unitPrice == 0 && rate == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入正确的金额/单价/折率");
            return;
        }
        //二级权限判断
        double currentUserMinDiscount = SpHelpUtils.getCurrentUserMinDiscount();
        //系统用户没有最低折扣
        if (ToolsUtils.isSysMan()) {
        } else {
            if (rate < currentUserMinDiscount) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能超过当前操作员的最低折扣");
                return;
            }
        }

        // The minimum sell price is checked for every operator, system users included.
        if (unitPrice < bean.getMinsellprice()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "单价不能低于最低售价(" + bean.getMinsellprice() + ")");
            return;
        }
        //单价小于进价
        if (unitPrice < bean.getInprice()) {
            // The policy string is read from preferences with "0" as default: "1" blocks the sale,
            // "2" asks first, and "0" or any other value goes on.
            String productExceedingInPrice = (String) SharedPreferencesUtils.get("ProductExceedingInPrice", "0");
            //0不操作 1禁止销售 2提示后可销售
            if (!StringUtils.isEquals(productExceedingInPrice, "0")) {
                if (StringUtils.isEquals(productExceedingInPrice, "1")) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "销售单价低于进价(" + bean.getInprice() + ")");
                    return;
                }
                //商品低于进价情况下可以销售提示
                if (StringUtils.isEquals(productExceedingInPrice, "2")) {
                    // Under policy "2" the confirm finishes inside the tip dialog's sure callback,
                    // with the same checkbox branch as the normal path; cancelling leaves this
                    // dialog open for editing.
                    ChangePriceTipsDialog dialog = new ChangePriceTipsDialog(context, "消息提示", "销售单价低于进价！", new SureCancelCallBack<Void>() {
                        @Override
                        public void sure(Void bean) {
                            //勾选是否修改单品价格
                            if (cbUpdatePrice.isChecked()) {
                                updateSalePrice2Server(unitPrice);
                            } else {
                                if (listener != null) {
                                    listener.returnBack(unitPrice, false);
                                    dismiss();
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show();
                    return;
                }
            }
        }

        //勾选是否修改单品价格
        if (cbUpdatePrice.isChecked()) {
            updateSalePrice2Server(unitPrice);
        } else {
            if (listener != null) {
                listener.returnBack(unitPrice, false);
                dismiss();
            }
        }
    }

    /**
     * 更新现价到后台
     */
    private void updateSalePrice2Server(double unitPrice) {
        // The progress dialog is closed in every outcome: after handling the response and also in
        // onFailure.
        context.showCustomDialog("更新中...请稍后");
        // The price is sent as its double text, so 8.0 goes out as "8.0".
        RetrofitApi.getApi().updateProductSalePrice(bean.getProductid(), "" + unitPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean response) {
                        if (response != null) {
                            // A return code of 0 means success. Any other code shows the server's
                            // message, keeps the dialog open and leaves the line price unchanged.
                            if (response.getRetcode() == 0) {
                                //更新成功,发送通知到销售列表更新单价
                                if (listener!=null){
                                    listener.returnBack(unitPrice, true);
                                    //更新销售列表的售商品的销售价格
                                    EventBus.getDefault().post(new UpdateSellPriceEvent(bean.getProductid(), unitPrice));
                                    dismiss();
                                }
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "更新失败");
                        }
                        context.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "网络连接异常，请稍后重试");
                        context.dismissCustomDialog();
                    }
                });
    }

    private void initViews() {
        // System users may always update the sell price; others start from the cashier permission
        // flag.
        if (ToolsUtils.isSysMan()) {
            canUpdate = true;
        } else {
            //二级权限判断
            canUpdate = CashFlagUtils.getCashUpdateSellPriceFlag();
        }
        // 打开对话框时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each field is still focusable, so the keypad can target it, while the system input
        // method stays hidden.
        ToolsUtils.hideSoftInputMethod(etUnitPrice);
        ToolsUtils.hideSoftInputMethod(etRate);
        ToolsUtils.hideSoftInputMethod(etPrice);
        tvProductName.setText("商品名称：" + bean.getName());
        // Fields start from the line's current unit price and final amount.
        etUnitPrice.setText(bean.getUnitPrice() + "");
        etPrice.setText(bean.getFinalPrice() + "");
        //折率
        if (bean.getSellprice() == 0) {
            etRate.setText("100");
        } else {
            etRate.setText(CalcUtils.divide(bean.getUnitPrice(), bean.getSellprice()) * 100.00d + "");
        }

        // Gaining focus selects the keypad target through type, sets the exclusive input flag, and
        // arms replace-on-first-key for that field.
        etUnitPrice.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //获得焦点
                type = 0;
                unitPriceInputFlag = true;
                rateInputFlag = false;
                priceInputFlag = false;
                unitPriceFistFocus = true;
            }
        });
        etRate.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //获得焦点
                type = 1;
                unitPriceInputFlag = false;
                rateInputFlag = true;
                priceInputFlag = false;
                rateFirstFocus = true;
            }
        });
        etPrice.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //获得焦点
                type = 2;
                unitPriceInputFlag = false;
                rateInputFlag = false;
                priceInputFlag = true;
                priceFistFocus = true;
            }
        });
        // Typing a unit price recomputes the amount and the rate.
        etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field zeroes the other two whatever the focus; this branch writes
                // "0", which is not empty, so it does not cascade into further clearing.
                if (TextUtils.isEmpty(s)) {
                    etPrice.setText("0");
                    etRate.setText("0");
                } else {
                    //非设置价格和折率情况下
                    if (!priceInputFlag && !rateInputFlag && unitPriceInputFlag) {
                        // Example: quantity 2, unit price 8, sell price 10 gives amount 16 and
                        // rate 80. A unit price of zero or less leaves both fields as they were,
                        // and bad text is logged and ignored.
                        try {
                            double unitPrice = Double.parseDouble(s.toString());
                            if (unitPrice > 0) {
                                etPrice.setText(CalcUtils.multiply(bean.getQty(), unitPrice) + "");
                                etRate.setText(CalcUtils.multiply(CalcUtils.divideV2(unitPrice, bean.getSellprice()), 100.00d) + "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Typing a rate recomputes the unit price and the amount.
        etRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    etPrice.setText("0");
                    etUnitPrice.setText("0");
                } else {
                    //非设置价格和单价情况下
                    if (!unitPriceInputFlag && !priceInputFlag && rateInputFlag) {
                        try {
                            double rate = Double.parseDouble(s.toString());
                            // Unit price is sell price times rate over 100, and amount is that
                            // times quantity: sell price 10, rate 80, quantity 2 gives 8 and 16.
                            Double unitPrice = CalcUtils.divide(CalcUtils.multiplyV2(bean.getSellprice(), rate), 100.00d);
                            etPrice.setText(CalcUtils.multiply(unitPrice, bean.getQty()) + "");
                            etUnitPrice.setText(unitPrice + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Typing an amount recomputes the unit price and the rate.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    etUnitPrice.setText("0");
                    etRate.setText("0");
                } else {
                    //非设置单价和折率情况下
                    if (!unitPriceInputFlag && !rateInputFlag && priceInputFlag) {
                        try {
                            // The unit price is the amount divided by quantity, and the rate comes
                            // from it as in the unit price watcher: amount 16 over quantity 2
                            // gives 8, then rate 80 against sell price 10.
                            double price = Double.parseDouble(etPrice.getText().toString());
                            double unitPrice = CalcUtils.divide(price, bean.getQty());
                            etUnitPrice.setText(unitPrice + "");
                            etRate.setText(CalcUtils.multiply(CalcUtils.divideV2(unitPrice, bean.getSellprice()), 100.00d) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    //快速设置折率
    private void setRate(String rate) {
        //二级权限判断
        double currentUserMinDiscount = SpHelpUtils.getCurrentUserMinDiscount();
        // Quick rate checks the operator's minimum discount and the minimum sell price, then
        // returns the price. It does not go through the fields or the in-price rule. With the
        // checkbox set it sends the server request as confirm does. E.g. sell
        // price 10 at "80" gives 8.
        double dRate = Double.parseDouble(rate);
        //系统用户没有最低折扣
        if (ToolsUtils.isSysMan()) {
        } else {
            if (currentUserMinDiscount > dRate) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "不能超过当前操作员的最低折扣");
                return;
            }
        }

        // The price is computed here, not read from the fields, so what is on screen does not
        // affect a quick rate.
        double unitPrice = CalcUtils.multiply(bean.getSellprice(), dRate / 100.00d);
        if (unitPrice < bean.getMinsellprice()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "单价不能低于最低售价(" + bean.getMinsellprice() + ")");
            return;
        }
        boolean isChecked = cbUpdatePrice.isChecked();
        // Logs the checkbox state before choosing between server update and direct return.
        LogUtils.e("当前选择状态--->>>" + isChecked);
        if (isChecked) {
            updateSalePrice2Server(unitPrice);
        } else if (listener != null) {
            listener.returnBack(unitPrice, false);
            dismiss();
        }
    }

    private void setText(String str) {
        // Type is set by the focus listeners, so keypad input goes to the field that last gained
        // focus; no action is taken for any other value.
        switch (type) {
            case 0:
                //更改单价
                setTextDetail(str, etUnitPrice);
                break;
            case 1:
                //更改折率
                setTextDetail(str, etRate);
                break;
            case 2:
                //更改金额
                setTextDetail(str, etPrice);
                break;
        }
    }

    /**
     * One flag per field, set when that field gains focus. The next keypad key replaces the whole
     * text instead of appending, and a first back press clears it.
     */
    private boolean unitPriceFistFocus = false;       //是否是第一次获取焦点
    private boolean rateFirstFocus = false;       //是否是第一次获取焦点
    private boolean priceFistFocus = false;       //是否是第一次获取焦点

    private void setTextDetail(String str, EditText editText) {
        // Current field text, trimmed; new keys are appended to it or it is restored when they are
        // rejected.
        String inananiy = editText.getText().toString().trim();
        // Back on an empty field does nothing; otherwise it either clears a freshly focused field
        // or drops the last character.
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(inananiy)) {
                // The first back after focus clears the field entirely, which runs that field's
                // empty branch and zeroes the other two fields.
                if (type == 0 && unitPriceFistFocus) {
                    unitPriceFistFocus = false;
                    editText.setText("");
                    return;
                }
                if (type == 1 && rateFirstFocus) {
                    rateFirstFocus = false;
                    editText.setText("");
                    return;
                }
                if (type == 2 && priceFistFocus) {
                    priceFistFocus = false;
                    editText.setText("");
                    return;
                }
                // Removing the last character goes through setText, so the watcher runs on the
                // shortened value, and the cursor is then moved to the end.
                editText.setText(inananiy.substring(0, inananiy.length() - 1));
                inananiy = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(inananiy)) {
                    int length = inananiy.length();
                    editText.setSelection(length);
                }
            }
        } else {
            // The first key after focus replaces the old value, so pressing 5 on a field showing
            // 8.0 gives 5, not 8.05.
            if (type == 0 && unitPriceFistFocus) {
                unitPriceFistFocus = false;
                editText.setText(str);
                return;
            }
            if (type == 1 && rateFirstFocus) {
                rateFirstFocus = false;
                editText.setText(str);
                return;
            }
            if (type == 2 && priceFistFocus) {
                priceFistFocus = false;
                editText.setText(str);
                return;
            }

            // Later keys append to the current text; "12" followed by "00" becomes "1200".
            if (!TextUtils.isEmpty(inananiy)) {
                str = inananiy + str;
            }
            try {
                // 只用于校验输入是否为合法数字
                Double.parseDouble(str);
                // At most two digits may follow the point: in "12.34" the point is at index 2 of 5
                // characters, leaving 3, which is accepted, while "12.345" leaves 4 and the old
                // text is restored.
                if (str.contains(".")) {
                    int index = str.indexOf(".");
                    int backLength = str.length() - index;
                    if (backLength <= 3) {
                        editText.setText(str);
                    } else {
                        editText.setText(inananiy);
                    }

                } else {
                    editText.setText(str);
                }
            } catch (Exception e) {
                // A value that does not parse loses its last character: "1.2" plus "." gives
                // "1.2." and reverts to "1.2", and a lone "." becomes empty.
                editText.setText(str.substring(0, str.length() - 1));
                e.printStackTrace();
            }

            inananiy = editText.getText().toString().trim();
            // The cursor is moved to the end so the next append appears where the user expects it.
            if (!TextUtils.isEmpty(inananiy)) {
                int length = inananiy.length();
                editText.setSelection(length);
            }
        }
    }

    private void showAlertDialog(int icon, String title, String msg) {
        // Every validation message goes through here; when the tip closes, focus goes back to the
        // unit price field.
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(context, icon, title, msg, 0, null);
        tipsDialogV3.show();
        // If the unit price field did not already have focus, requesting it runs its focus
        // listener, which switches the keypad back to unit price and re-arms replace-on-first-key.
        tipsDialogV3.setOnDismissListener(dialogInterface -> {
            etUnitPrice.requestFocus();
            etUnitPrice.setFocusable(true);
            etUnitPrice.setFocusableInTouchMode(true);
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down action confirms, so one press does not trigger a confirm twice.
        // Returning true consumes the key before it reaches the focused field.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without returning a price.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }
}
