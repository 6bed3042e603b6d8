/*
 * Shows a keypad dialog for entering a product's unit price, its quantity, both together, or a
 * money total, and writes the result into the given ProductBean before handing it to an
 * UnknowPriceBackListener. The type passed to the constructor picks which rows initViews shows,
 * which field setText feeds keypad presses into, and which branch clickSure parses on confirm. In
 * the combined price-and-quantity mode, countFlag tracks which of the two fields receives keypad
 * input; focus changes and the clear icons update it. Confirm comes from the sure button or an
 * Enter key. Cancel, close, Escape and Back dismiss without calling the listener.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.UnknowPriceBackListener;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class UnknowPriceDialog extends BaseDialog {

    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.et_input_count)
    EditText etInputCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_00)
    Button bt00;
    @BindView(R.id.iv_clear_input_content)
    ImageView ivClearInputContent;
    @BindView(R.id.iv_clear_input_count)
    ImageView ivClearInputCount;
    @BindView(R.id.iv_clear_input_money)
    ImageView ivClearInputMoney;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Mode codes for type. Any value other than these four makes setText and clickSure do nothing,
     * while initViews treats it like COUNT_PRICE.
     */
    public static final int PRICE = 0;
    public static final int COUNT = 1;
    /**
     * COUNT_PRICE is 3 and MONEY is 2.
     */
    public static final int COUNT_PRICE = 3;
    public static final int MONEY = 2;

    private BaseActivity activity;
    private int type;// 1代表输入数量,0代表 输入价格 ,3同时输入数量和价格,2输入金额
    /**
     * Product edited in place by clickSure; the listener receives this same object.
     */
    private ProductBean bean;
    /**
     * May be null; clickSure checks it before calling and dismisses either way.
     */
    private UnknowPriceBackListener listener;

    /**
     * Only stores arguments; the views do not exist until onCreate, so nothing here may touch
     * them.
     */
    public UnknowPriceDialog(BaseActivity activity, ProductBean bean, int type, UnknowPriceBackListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.bean = bean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which needs every @BindView id present,
        // and binding must come before initViews, which reads the bound fields.
        setContentView(R.layout.dialog_unknow_price);
        ButterKnife.bind(this);

        initViews();
    }

    /**
     * One handler for all keys and icons. Digits, point and 00 append through setText, and bt_back
     * sends the sentinel "-1", meaning delete one character. btCancek and the close icon dismiss,
     * and btSure confirms.
     */
    @OnClick({R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_cancek, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_sure, R.id.bt_0, R.id.bt_point, R.id.bt_00, R.id.iv_clear_input_content, R.id.iv_clear_input_count, R.id.iv_clear_input_money, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_cancek:
                dismiss();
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
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_00:
                setText("00");
                break;
            // Clearing the price field in combined mode also sets countFlag false, so the next
            // digits go to price; clearing count does the reverse, so input lands in whichever
            // field was just cleared.
            case R.id.iv_clear_input_content:
                etInputContent.setText("");
                if (type == COUNT_PRICE) {
                    countFlag = false;
                }
                break;
            case R.id.iv_clear_input_count:
                etInputCount.setText("");
                if (type == COUNT_PRICE) {
                    countFlag = true;
                }
                break;
            case R.id.iv_clear_input_money:
                etInputMoney.setText("");
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Parses the field or fields for the current mode, writes them into bean, notifies the
     * listener and dismisses. Any parse failure, including an empty field, is caught and shown as
     * a toast, and the dialog stays open for correction.
     */
    private void clickSure() {
        // A confirm arriving too soon after the previous one is ignored; this matters because both
        // the sure button and the Enter keys call this method.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }

        if (type == PRICE) {
            try {
                double price = Double.parseDouble(etInputContent.getText().toString().trim());
                bean.setSellprice(price);
                if (listener != null) {
                    listener.unknowPrice(bean);
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage("请输入正确的价格");
            }
        } else if (type == COUNT_PRICE) {
            // Both values are parsed before bean is changed, so a bad count such as "1.2." leaves
            // the stored price untouched as well.
            try {
                double price = Double.parseDouble(etInputContent.getText().toString().trim());
                double count = Double.parseDouble(etInputCount.getText().toString().trim());
                bean.setQty(CalcUtils.addV3(0.0, count));
                bean.setSellprice(price);
                if (listener != null) {
                    listener.unknowPrice(bean);
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage("请输入正确的价格/数量");
            }
        } else if (type == COUNT) {
            try {
                double count = Double.parseDouble(etInputCount.getText().toString().trim());
                bean.setQty(CalcUtils.addV3(0.0, count));
                if (listener != null) {
                    listener.unknowPrice(bean);
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage("请输入正确的价格");
            }
        } else if (type == MONEY) {
            // Quantity is derived rather than typed: the entered money and the product's existing
            // sell price go through CalcUtils.divideV3, so this relies on bean already holding its
            // sell price, which itself is not changed.
            try {
                double money = Double.parseDouble(etInputMoney.getText().toString().trim());
                LogUtils.e("ddddddddddd" + money / bean.getSellprice());
                bean.setQty(CalcUtils.divideV3(money, bean.getSellprice()));
                if (listener != null) {
                    listener.unknowPrice(bean);
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showMessage("请输入正确的金额");
            }
        }
    }

    /**
     * -1代表退格
     */
    private void setText(String value) {
        // Routes one key to the field for the current mode. In combined mode countFlag picks count
        // or price, and since it starts false, price is the default.
        if (type == PRICE) {
            setEtInputContent(etInputContent, value);
        } else if (type == COUNT) {
            setEtInputContent(etInputCount, value);
        } else if (type == COUNT_PRICE) {//数量和价格
            setEtInputContent(countFlag ? etInputCount : etInputContent, value);
        } else if (type == MONEY) {
            setEtInputContent(etInputMoney, value);
        }
    }

    /**
     * Edits the text as a whole string rather than at the cursor: "-1" removes the last character,
     * anything else is appended, then the cursor moves to the end. For example, "12.5" with back
     * gives "12." and "" with "00" gives "00". Input is not checked here, so "1.2" plus "." gives
     * "1.2.", which clickSure then rejects on parse.
     */
    private void setEtInputContent(EditText et, String value) {
        // Trimmed first, so surrounding spaces are dropped from the stored text on every key
        // press.
        String etStr = et.getText().toString().trim();
        if (value.equals("-1")) {// 退格
            // Backspace on an empty field does nothing.
            if (!TextUtils.isEmpty(etStr)) {
                et.setText(etStr.substring(0, etStr.length() - 1));
                String content = et.getText().toString().trim();
                // setSelection runs only when text remains, so the cursor is placed only when
                // there is text to place it after.
                if (!TextUtils.isEmpty(content)) {
                    et.setSelection(content.length());
                }
            }
        } else {
            et.setText(TextUtils.isEmpty(etStr) ? value : etStr + value);
            String content = et.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                et.setSelection(content.length());
            }
        }
    }

    /**
     * Only read in COUNT_PRICE mode. It is false by default, so price receives keypad input until
     * the count field gains focus or its clear icon is tapped.
     */
    private boolean countFlag;  //true 代表数量获取焦点，否则是价格获取焦点

    /**
     * Adjusts the layout for the mode: the price row is hidden for COUNT and MONEY, and the count
     * and money rows are made visible only where needed. Every branch suppresses the system soft
     * keyboard so entry comes from the on-screen keypad, and moves the cursor to the end of any
     * existing text.
     */
    private void initViews() {
        tvProductName.setText(bean.getName());
        if (type == PRICE) {// 输入价格
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//还是把系统输入法给隐藏掉
            ToolsUtils.hideSoftInputMethod(etInputContent);
            String etStr = etInputContent.getText().toString().trim();
            if (!TextUtils.isEmpty(etStr)) {
                etInputContent.setSelection(etStr.length());
            }
        } else if (type == COUNT) {// 输入数量
            tvTitle.setText("数量");
            llPrice.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//还是把系统输入法给隐藏掉
            ToolsUtils.hideSoftInputMethod(etInputCount);
            String etStr = etInputCount.getText().toString().trim();
            if (!TextUtils.isEmpty(etStr)) {
                etInputCount.setSelection(etStr.length());
            }
        } else if (type == MONEY) {// 输入金额
            llPrice.setVisibility(View.GONE);
            llMoney.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//还是把系统输入法给隐藏掉
            ToolsUtils.hideSoftInputMethod(etInputMoney);
            String etStr = etInputMoney.getText().toString().trim();
            if (!TextUtils.isEmpty(etStr)) {
                etInputMoney.setSelection(etStr.length());
            }
        } else {
            // Any other type, including COUNT_PRICE, shows the count row alongside the price row
            // and hides the keyboard for both fields.
            llCount.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//还是把系统输入法给隐藏掉
            ToolsUtils.hideSoftInputMethod(etInputContent);
            ToolsUtils.hideSoftInputMethod(etInputCount);
            String contentStr = etInputContent.getText().toString().trim();
            if (!TextUtils.isEmpty(contentStr)) {
                etInputContent.setSelection(contentStr.length());
            }
            // Focus listeners keep countFlag in step with whichever field the user taps, so keypad
            // presses follow the visible cursor.
            etInputContent.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    countFlag = false;
                }
            });
            etInputCount.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    countFlag = true;
                }
            });
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter confirm on key down only, so one press calls clickSure once;
        // returning true consumes the event so it never reaches the focused EditText.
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
        // Escape and Back close the dialog without calling the listener, so bean is left as it
        // was.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
