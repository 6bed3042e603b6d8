/*
 * A dialog that lets a member turn points into a cash deduction, using an on-screen keypad that
 * types into whichever of its two inputs has focus. It opens pre-filled with the point maximum and
 * the money maximum. Two text watchers keep the fields linked: editing one field recomputes the
 * other. The link is either the proportion between point and maxMoney or, when
 * GetProductPointUtils.deductibleGoodList has entries, a walk through those goods in list order. A
 * shared flag stops a value written by one watcher from being handled again by the other, and
 * confirming validates both numbers before passing them to the ExchangeMoneyImpl callback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.jalrevo.cloudsalebos.bean.DeductibleGoodsBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.listener.ExchangeMoneyImpl;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换金额
 */
public class PointExchangeMoneyDialog extends BaseDialog {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tv_vipno)
    TextView tvVipno;
    @BindView(R.id.tv_vipname)
    TextView tvVipname;
    @BindView(R.id.et_take_point)
    EditText etTakePoint;
    @BindView(R.id.iv_delete_3)
    ImageView ivDelete3;
    @BindView(R.id.et_exchange_money)
    EditText etExchangeMoney;
    @BindView(R.id.iv_delete_2)
    ImageView ivDelete2;
    @BindView(R.id.bt_cancel)
    Button btCancel;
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
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Shared by both text watchers. A watcher that writes into the other field first sets this to
     * false; the other watcher then consumes that one change by setting it back to true, without
     * recomputing.
     */
    public boolean flag = true;//默认的时候输入框可以输入
    private MemberBean memberBean;
    private BaseActivity activity;

    /**
     * point is the cap for the points input; together with maxMoney it also gives the ratio
     * between points and money. maxMoney is the cap for the amount input.
     */
    private double point;
    private double maxMoney;
    private ExchangeMoneyImpl callBack;

    /**
     * memberBean must not be null, because initViews reads its name and current points. callBack
     * may be null, but then confirming never closes the dialog.
     */
    public PointExchangeMoneyDialog(BaseActivity context, MemberBean memberBean, double point, double maxMoney, ExchangeMoneyImpl callBack) {
        super(context);
        this.activity = context;
        this.memberBean = memberBean;
        this.point = point;
        this.maxMoney = maxMoney;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because it searches the inflated layout. initListener
        // runs after initViews, so the pre-filled values do not trigger the watchers.
        setContentView(R.layout.dialog_point_exchange_money);
        ButterKnife.bind(this);
        initViews();
        initListener();
    }

    private void initViews() {
        // The system keyboard stays hidden because input comes from the dialog's own keypad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etExchangeMoney);
        ToolsUtils.hideSoftInputMethod(etTakePoint);
        etTakePoint.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etExchangeMoney.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvVipno.setText("会员名称：" + memberBean.getVipname());
        tvVipname.setText("当前积分：" + memberBean.getNowpoint());
        // Each double is shown through string concatenation, so a value of 100 appears as "100.0".
        etTakePoint.setText(point + "");
        etExchangeMoney.setText(maxMoney + "");
        // Moves the cursor to the end of the pre-filled amount, so keypad input is appended after
        // it.
        etExchangeMoney.setSelection(etExchangeMoney.getText().toString().trim().length());
    }

    /**
     * Close and cancel both just dismiss the dialog. Each delete icon clears one field directly,
     * while keypad keys go through setText, which writes into the focused field.
     */
    @OnClick({R.id.iv_close, R.id.iv_delete_3, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6,
            R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_0, R.id.bt_point, R.id.bt_00, R.id.bt_back, R.id.iv_delete_2, R.id.bt_sure, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_delete_3:
                etTakePoint.setText("");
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
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_00:
                //点击是负号
                setText("-");
                break;
            case R.id.bt_back:
                // Back is sent as the marker "-1", which setText treats as "delete the last
                // character" rather than as text to append.
                setText("-1");
                break;
            case R.id.iv_delete_2:
                etExchangeMoney.setText("");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    // "-1" deletes the last character of the focused input, anything else is appended
    private void setText(String string) {
        // The target is the last field in the array that is focusable, focused and in touch mode.
        // If no field qualifies, the key press is ignored.
        EditText editText = null;
        EditText[] editTexts = new EditText[]{etExchangeMoney, etTakePoint};
        for (int i = 0; i < editTexts.length; i++) {
            //是否可以获取焦点
            if (editTexts[i].isFocusable()) {
                //是否已经拥有焦点
                if (editTexts[i].hasFocus()) {
                    if (editTexts[i].isInTouchMode()) {
                        editText = editTexts[i];
                    }
                }
            }
        }
        if (editText == null) {
            return;
        }
        // The text is trimmed before each edit, so surrounding spaces are dropped on every key
        // press.
        String result = editText.getText().toString().trim();
        if (string.equals("-1")) {
            if (!TextUtils.isEmpty(result)) {
                // Backspace on empty text does nothing; on "12.5" it leaves "12.". The cursor is
                // moved to the end only when some text remains.
                editText.setText(result.substring(0, result.length() - 1));
                result = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(result)) {
                    editText.setSelection(result.length());
                }
            }
            return;
        }
        // The full new text is written back. setText fires this field's watcher, which may then
        // rewrite the other field.
        result = TextUtils.isEmpty(result) ? string : result + string;
        editText.setText(result);
        result = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(result)) {
            editText.setSelection(result.length());
        }
    }

    private void clickSure() {
        // Values are read from the fields as typed, not from the point and maxMoney fields. The
        // local variable point shadows the field of the same name in this method.
        String pointString = etTakePoint.getText().toString().trim();
        // Blank or unparsable input and zero or negative values are rejected here.
        if (StringUtils.isBlank(pointString)) {
            ToastUtils.showMessage("请输入正确的积分");
            return;
        }
        double point;
        try {
            point = Double.parseDouble(pointString);
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("请输入正确的积分");
            return;
        }
        if (point <= 0) {
            ToastUtils.showMessage("消耗积分不能为0");
            return;
        }
        String moneyString = etExchangeMoney.getText().toString().trim();
        if (StringUtils.isBlank(moneyString)) {
            ToastUtils.showMessage("请输入正确的额度");
            return;
        }
        double money;
        try {
            money = Double.parseDouble(moneyString);
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("请输入正确的额度");
            return;
        }
        if (money <= 0) {
            ToastUtils.showMessage("抵现额度不能为0");
            return;
        }
        // Dismissal depends on the callback: with a null callback, even valid input leaves the
        // dialog open.
        if (callBack != null) {
            callBack.exchange(point, money);
            dismiss();
        }
    }

    private void initListener() {
        // The amount watcher recomputes points from a positive amount after capping that amount at
        // maxMoney. Empty, zero, negative or unparsable text, such as a lone "." or "-", leaves
        // the points field unchanged, and a parse error is only printed.
        etExchangeMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (flag == true) {
                    try {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        double inputMoney = Double.parseDouble(s.toString());
                        if (inputMoney > 0) {
                            if (inputMoney > maxMoney) {
                                inputMoney = maxMoney;
                                etExchangeMoney.setText(inputMoney + "");
                            }
                            // the next change comes from this listener and must not be handled again
                            flag = false;
                            // This proportional points value is used only when no deductible goods
                            // are listed; otherwise getUsePoint replaces it.
                            double pointResult = CalcUtils.multiplyV2(CalcUtils.divideV2(point, maxMoney), inputMoney);
                            if (GetProductPointUtils.deductibleGoodList.size() > 0) {
                                pointResult = getUsePoint(inputMoney);
                                etTakePoint.setText(pointResult + "");
                            } else {
                                etTakePoint.setText(pointResult + "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This branch runs when the change came from the other watcher's write. It
                    // resets flag and skips recomputing, so the two fields do not keep updating
                    // each other.
                    flag = true;//防止Text的递归调用
                }
            }
        });
        // The points watcher mirrors the amount watcher: it caps the points at point and derives
        // the amount from them.
        etTakePoint.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (flag == true) {
                    try {
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        double inputPoint = Double.parseDouble(s.toString());

                        if (inputPoint > 0) {
                            if (inputPoint > point) {
                                inputPoint = point;
                                etTakePoint.setText(inputPoint + "");
                            }
                            flag = false;
                            if (GetProductPointUtils.deductibleGoodList.size() > 0) {
                                double useAmount = getUseAmount(inputPoint);
                                etExchangeMoney.setText(useAmount + "");
                            } else {
                                // With no deductible goods, the amount is inputPoint * maxMoney /
                                // point. For example, 50 points with point 200 and maxMoney 10
                                // gives 2.5, which passes through CalcUtils.add with 0.0 before
                                // display.
                                etExchangeMoney.setText(CalcUtils.add(0.0, inputPoint * maxMoney / point) + "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    flag = true;
                }
            }
        });
    }


    /**
     * Points needed for the given amount: deductible goods are used up in list order,
     * the first good that is only partly covered ends the calculation.
     */
    private double getUsePoint(double inputMoney) {
        // The loop runs over a new list holding the same entries as the shared list.
        List<DeductibleGoodsBean> deductibleGoodList = new ArrayList<>();
        deductibleGoodList.addAll(GetProductPointUtils.deductibleGoodList);
        double sumU = 0.0;
        boolean flag = false;//允许不在进行计算的标志
        for (int i = 0; i < deductibleGoodList.size(); i++) {
            // Example with goods of finalPrice 10 and 5 and an amount of 12. The first good is
            // fully covered (12 > 10, leaving 2) and adds multiplyV2 of its price and
            // exchangepoints. The second good is only partly covered (2 ≤ 5); it adds multiplyV2
            // of 2 and its exchangepoints and sets flag, so any later good returns at once.
            if (inputMoney > deductibleGoodList.get(i).getFinalPrice()) {
                if (flag) {
                    return sumU;
                }
                inputMoney = inputMoney - deductibleGoodList.get(i).getFinalPrice();
                sumU = sumU + CalcUtils.multiplyV2(deductibleGoodList.get(i).getFinalPrice(), deductibleGoodList.get(i).getExchangepoints());
            } else {
                if (flag) {
                    return sumU;
                }
                sumU = sumU + CalcUtils.multiplyV2(inputMoney, deductibleGoodList.get(i).getExchangepoints());
                flag = true;
            }
        }
        // Reached when the list ends. Any amount beyond the total of all final prices adds no
        // points.
        return sumU;
    }

    /**
     * Amount covered by the given points: deductible goods are used up in list order,
     * the first good that is only partly covered ends the calculation.
     */
    private double getUseAmount(double inputPoint) {
        List<DeductibleGoodsBean> deductibleGoodList = new ArrayList<>();
        deductibleGoodList.addAll(GetProductPointUtils.deductibleGoodList);
        double sumU = 0;
        boolean flag = false;//允许不在进行计算的标志
        for (int i = 0; i < deductibleGoodList.size(); i++) {
            // A good counts in full when the remaining points exceed multiplyV2 of its finalPrice
            // and exchangepoints. Its whole finalPrice is then added and that product is
            // subtracted from the points.
            if (inputPoint > CalcUtils.multiplyV2(deductibleGoodList.get(i).getFinalPrice(), deductibleGoodList.get(i).getExchangepoints())) {
                if (flag) {
                    return sumU;
                }
                sumU = sumU + deductibleGoodList.get(i).getFinalPrice();
                inputPoint = inputPoint - CalcUtils.multiplyV2(deductibleGoodList.get(i).getFinalPrice(), deductibleGoodList.get(i).getExchangepoints());
            } else {
                if (flag) {
                    return sumU;
                }
                // The first good the remaining points cannot fully cover adds CalcUtils.divide of
                // those points by its exchangepoints and sets flag, so the next good ends the
                // loop.
                sumU = sumU + CalcUtils.divide(inputPoint, deductibleGoodList.get(i).getExchangepoints());
                flag = true;
            }
        }
        // Reached when the list ends. Points left over after every good add no amount.
        return sumU;
    }
}
