/*
 * Shows and edits label-printing settings: printer brand, label size, search and price options,
 * code printing, scan-merge behaviour, copy count and USB address. On open, each field is filled
 * from a LabelPrintType getter. Most choices go through showDownPop_trade_type, which lists fixed
 * strings in a popup and writes the picked string at once through LabelPrintType.setLabelPrintType
 * under a string key. The copy count is the exception and is written only on confirm. The connect
 * button and the USB address list both branch on the brand text shown, and each brand uses its own
 * enumeration or connection helper.
 */
package com.jalrevo.cloudsalebos.label;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.io.ThreadPool;
import com.jalrevo.cloudsalebos.label.bean.PrintTypeDialog;
import com.jalrevo.cloudsalebos.meituan.UsbPrinter;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.XbyInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.XyPrintUtil;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.PosPrinterDev;

/**
 * The class implements CommonPopupWindow.ViewInterface, but its own getChildView is empty; each
 * popup is given its own anonymous ViewInterface in showDownPop_trade_type instead.
 */
public class LabelSettingDialog extends BaseDialogV3 implements CommonPopupWindow.ViewInterface {

    private ProductBean bean;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.img_print_type)
    ImageView img_print_type;
    @BindView(R.id.ll_print_type)
    LinearLayout ll_print_type;
    @BindView(R.id.tv_print_type)
    TextView tv_print_type;

    @BindView(R.id.img_label_type)
    ImageView img_label_type;
    @BindView(R.id.ll_label_type)
    LinearLayout ll_label_type;
    @BindView(R.id.tv_label_type)
    TextView tv_label_type;

    @BindView(R.id.img_CodeQuery_type)
    ImageView img_CodeQuery_type;
    @BindView(R.id.ll_CodeQuery_type)
    LinearLayout ll_CodeQuery_type;
    @BindView(R.id.tv_CodeQuery_type)
    TextView tv_CodeQuery_type;

    @BindView(R.id.img_shopQuery_type)
    ImageView img_shopQuery_type;
    @BindView(R.id.ll_shopQuery_type)
    LinearLayout ll_shopQuery_type;
    @BindView(R.id.tv_shopQuery_type)
    TextView tv_shopQuery_type;

    @BindView(R.id.img_memberType)
    ImageView img_memberType;
    @BindView(R.id.ll_memberType)
    LinearLayout ll_memberType;
    @BindView(R.id.tv_memberType)
    TextView tv_memberType;

    @BindView(R.id.img_code_print)
    ImageView img_code_print;
    @BindView(R.id.ll_code_print)
    LinearLayout ll_code_print;
    @BindView(R.id.tv_code_print)
    TextView tv_code_print;

    @BindView(R.id.img_code_setting)
    ImageView img_code_setting;
    @BindView(R.id.ll_code_setting)
    LinearLayout ll_code_setting;
    @BindView(R.id.tv_code_setting)
    TextView tv_code_setting;

    @BindView(R.id.img_order_num)
    ImageView img_order_num;
    @BindView(R.id.ll_order_num)
    LinearLayout ll_order_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_usbadress)
    TextView tv_usbadress;
    @BindView(R.id.img_usbadress)
    ImageView img_usbadress;

    @BindView(R.id.cb_stock_show)
    CheckBox cb_stock_show;
    @BindView(R.id.cb_code_show)
    CheckBox cb_code_show;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.bt_usbdiscont)
    Button bt_usbdiscont;
    @BindView(R.id.bt_usbcont)
    Button bt_usbcont;

    /**
     * These start empty and are replaced by initData in onCreate before any click can reach them.
     * They are raw Lists holding Strings and are passed where a List<String> is expected.
     */
    private List printTypes = new ArrayList<>();
    private List labelTypes = new ArrayList<>();

    private List shopQueryTypes = new ArrayList<>();
    private List CodeQueryTypes = new ArrayList<>();
    private List memberTypes = new ArrayList<>();
    private List codeTypes = new ArrayList<>();
    private List codeSettingTypes = new ArrayList<>();
    private List orderNumTypes = new ArrayList<>();
    /**
     * Kept as the context for popup builders, adapters, USB enumeration, the label dialog and the
     * background USB connect.
     */
    private BaseActivity activity;

    public LabelSettingDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_setting_dialog);
        getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * setChecked runs before each listener is attached, so restoring the saved state does not
     * write it back. The two checkboxes store under different keys, "cb_stock_show" and
     * "CodeShow". A null Boolean from either getter would throw when unboxed by setChecked.
     */
    private void initViews() {
        Boolean b = LabelPrintType.getStockShow();
        cb_stock_show.setChecked(b);
        cb_stock_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LabelPrintType.setLabelPrintType("cb_stock_show", isChecked);
        });
        Boolean b1 = LabelPrintType.getCodeShow();
        cb_code_show.setChecked(b1);
        cb_code_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LabelPrintType.setLabelPrintType("CodeShow", isChecked);
        });
        tv_print_type.setText(LabelPrintType.getPrintTypes());
        tv_label_type.setText(LabelPrintType.getLabelTypes());
        tv_shopQuery_type.setText(LabelPrintType.getShopQueryTypes());
        tv_CodeQuery_type.setText(LabelPrintType.getCodeQueryTypes());
        tv_memberType.setText(LabelPrintType.getMemberTypes());
        tv_code_print.setText(LabelPrintType.getCodeTypes());
        tv_code_setting.setText(LabelPrintType.getCodeSettingTypes());
        tv_order_num.setText(LabelPrintType.getOrderNumTypes());
        tv_usbadress.setText(LabelPrintType.getUSBAdrass());
        // The stored copy count is turned into text by string concatenation; it is read back only
        // on confirm or by the plus and minus buttons.
        et_num.setText(LabelPrintType.getMoreNum() + "");
    }


    /**
     * The displayed strings are also the stored values and the values compared elsewhere. The four
     * brand strings must match the switch cases in onViewClicked and the check in
     * connectPrintDevices exactly, or that brand silently takes no branch.
     */
    private void initData() {

        printTypes = new ArrayList<>();
        printTypes.add("芯烨");
        printTypes.add("佳博");
        printTypes.add("美团");
        printTypes.add("新北洋");

        labelTypes = new ArrayList<>();
        labelTypes.add("货架标签(70*38)");
        labelTypes.add("商品标签(70*38)");
        labelTypes.add("商品标签(50*30)");
        labelTypes.add("商品标签(57*30)");
        labelTypes.add("商品标签(40*30)");

        shopQueryTypes = new ArrayList<>();
        shopQueryTypes.add("默认");
        shopQueryTypes.add("特价优先");

        CodeQueryTypes = new ArrayList<>();
        CodeQueryTypes.add("模糊搜索");
        CodeQueryTypes.add("精确搜索");

        memberTypes = new ArrayList<>();
        memberTypes.add("不打印销售价");
        memberTypes.add("打印销售价");

        codeTypes = new ArrayList<>();
        codeTypes.add("打印条码");
        codeTypes.add("打印自编码");

        codeSettingTypes = new ArrayList<>();
        codeSettingTypes.add("提示,累加");
        codeSettingTypes.add("不提示,累加");
        codeSettingTypes.add("不提示,覆盖");
        codeSettingTypes.add("不提示,不累加,不覆盖");

        orderNumTypes = new ArrayList<>();
        orderNumTypes.add("默认打印份数");
        orderNumTypes.add("份数为单据数量");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One handler serves every listed click, switching on the view id. Dropdown choices are stored
     * the moment they are picked, so cancel and close discard only an unconfirmed copy count.
     */
    @OnClick({R.id.bt_cancel, R.id.ll_print_type, R.id.iv_close, R.id.ll_label_type,
            R.id.ll_shopQuery_type, R.id.ll_CodeQuery_type, R.id.ll_memberType, R.id.ll_code_print
            , R.id.ll_code_setting, R.id.ll_order_num, R.id.tv_usbadress, R.id.iv_add, R.id.iv_reduce, R.id.bt_confirm, R.id.bt_usbcont})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A stored USB address is required first. The branch is then chosen by the brand text
            // on screen, which the dropdown sets together with the stored brand. The first brand
            // connects through connectPrintDevices, the second only shows a not-supported toast,
            // the third passes the address text on screen, and the fourth connects in a ThreadPool
            // parallel task so the click thread does not wait on the USB connect.
            case R.id.bt_usbcont:
                if (StringUtils.isBlank(LabelPrintType.getUSBAdrass())) {
                    ToastUtils.showMessage("请选择usb地址");
                    return;
                }
                switch (tv_print_type.getText().toString()) {
                    case "芯烨":
                        connectPrintDevices();
                        break;
                    case "佳博":
                        ToastUtils.showMessage("暂未对接佳博机型，敬请期待");
                        break;
                    case "美团":
                        UsbPrinter.getInstance().connectUsb(this.tv_usbadress.getText().toString());
                        break;
                    case "新北洋":
                        ThreadPool.getInstantiation().addParallelTask(new Runnable() {
                            @Override
                            public void run() {
                                XbyInitPrintUtil.getInstance(activity).connectUsb();
                            }
                        });
                        //新北洋usb连接
                        break;
                }
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            // Blank input stores 1; otherwise the text is stored as parsed, so "5" stores 5.
            // Integer.parseInt throws NumberFormatException for text that is not an integer.
            case R.id.bt_confirm:
                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 1;
                }
                LabelPrintType.setLabelPrintType("MoreNum", printNum);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // Blank counts as 0, so a click yields "1"; "3" becomes "4". Only the field changes,
            // and the count is stored on confirm.
            case R.id.iv_add:

                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 0;
                }
                printNum += 1;
                et_num.setText(printNum + "");
                break;
            // Blank counts as 1 and returns at once, leaving the field blank. "3" becomes "2" and
            // "1" stays "1", so these buttons never take the count below 1.
            case R.id.iv_reduce:
                if (StringUtils.isNotBlank(et_num.getText().toString())) {
                    printNum = Integer.parseInt(et_num.getText().toString());
                } else {
                    printNum = 1;
                }
                if (printNum == 1) {
                    return;
                }
                printNum -= 1;
                et_num.setText(printNum + "");
                break;
            // The arrow is turned up after the popup call; the popup's dismiss listener turns it
            // back down.
            case R.id.ll_shopQuery_type://商品查询类型
                showDownPop_trade_type(ll_shopQuery_type, tv_shopQuery_type, shopQueryTypes, img_shopQuery_type, "shopQueryTypes");
                img_shopQuery_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_CodeQuery_type://商品条码搜索类型
                showDownPop_trade_type(ll_CodeQuery_type, tv_CodeQuery_type, CodeQueryTypes, img_CodeQuery_type, "CodeQueryTypes");
                img_CodeQuery_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_memberType://查看会员价格
                showDownPop_trade_type(ll_memberType, tv_memberType, memberTypes, img_memberType, "memberTypes");
                img_memberType.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_code_print:
                showDownPop_trade_type(ll_code_print, tv_code_print, codeTypes, img_code_print, "codeTypes");
                img_code_print.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_code_setting:
                showDownPop_trade_type(ll_code_setting, tv_code_setting, codeSettingTypes, img_code_setting, "codeSettingTypes");
                img_code_setting.setImageResource(R.mipmap.arrow_up);
                break;
            // Label size uses PrintTypeDialog instead of the dropdown. Its callback ignores count
            // and re-reads the label type from LabelPrintType, so the text shows whatever is
            // stored when the callback fires.
            case R.id.ll_label_type://标签类型
                printTypeDialog = new PrintTypeDialog(activity, labelTypes, new PrintTypeDialog.OnClickItemListener() {
                    @Override
                    public void clickItem(int count) {
                        tv_label_type.setText(LabelPrintType.getLabelTypes());
                    }
                });
                printTypeDialog.show();
                break;
            case R.id.ll_print_type://类型
                showDownPop_trade_type(ll_print_type, tv_print_type, printTypes, img_print_type, "printTypes");
                img_print_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_order_num:
                showDownPop_trade_type(ll_order_num, tv_order_num, orderNumTypes, img_order_num, "orderNumTypes");
                img_order_num.setImageResource(R.mipmap.arrow_up);
                break;
            // A brand must be shown first. usbList is replaced with a fresh empty list before each
            // brand fills it, so paths found for an earlier brand never carry over. A picked path
            // is shown and stored under "USBAdrass".
            case R.id.tv_usbadress:
                if (StringUtils.isBlank(tv_print_type.getText().toString())) {
                    ToastUtils.showMessage("请先选择打印机");
                    return;
                }
                usbList = new ArrayList<>();
                switch (tv_print_type.getText().toString()) {
                    case "芯烨":
                        this.usbList = PosPrinterDev.GetUsbPathNames(activity);
                        if (this.usbList == null || this.usbList.size() <= 0) {
                            ToastUtils.showMessage("未发现芯烨型号打印机！");
                        } else {
                            showDownPop_trade_type(tv_usbadress, tv_usbadress, usbList, img_usbadress, "USBAdrass");
                            this.img_usbadress.setImageResource(R.mipmap.arrow_up);
                        }
                        break;
                    case "佳博":
                        //佳博
                        ToastUtils.showMessage("暂未对接佳博机型，敬请期待");
                        break;
                    // The empty usbList is passed in and read afterwards, so its entries come only
                    // from what setUsbList adds to that same list object.
                    case "美团":
                        //美团
                        UsbPrinter.getInstance().setUsbList(activity, usbList);
                        if (usbList != null && usbList.size() > 0) {
                            showDownPop_trade_type(tv_usbadress, tv_usbadress, usbList, img_usbadress, "USBAdrass");
                            this.img_usbadress.setImageResource(R.mipmap.arrow_up);
                        } else {
                            ToastUtils.showMessage("未发现芯烨型号打印机！");
                        }
                        break;
                    case "新北洋":
                        usbList = XbyInitPrintUtil.getUsbPathNames(activity);
                        if (usbList != null && usbList.size() > 0) {
                            showDownPop_trade_type(tv_usbadress, tv_usbadress, usbList, img_usbadress, "USBAdrass");
                            this.img_usbadress.setImageResource(R.mipmap.arrow_up);
                        } else {
                            ToastUtils.showMessage("未发现新北洋型号打印机！");
                        }
                        //新北洋
                        break;
                }
                break;
        }
    }

    /**
     * Scratch value shared by confirm, plus and minus; each of them re-reads it from et_num before
     * use.
     */
    private int printNum = 1;

    private PrintTypeDialog printTypeDialog;

    /**
     * One reference is shared by every dropdown, including the USB list. The guard at the top of
     * showDownPop_trade_type uses it to allow one open popup at a time.
     */
    private PopupWindow popupWindow_trade_type;
    private CommonPopupWindow popupWindow_vip_price;
    private CommonPopupWindow popupWindow_whole_price;

    private List<String> usbList = new ArrayList<>();

    /**
     * @description popWindow弹出下方
     */
    public void showDownPop_trade_type(View view, TextView textView, List<String> listdata, ImageView arrowimageView, String type) {
        // While a dropdown is open, further dropdown clicks return here without building a second
        // popup.
        if ((popupWindow_trade_type != null) && popupWindow_trade_type.isShowing()) {
            return;
        }
        popupWindow_trade_type = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_trade_type)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView rv_trade_type = view.findViewById(R.id.rv_trade_type);
                        rv_trade_type.setLayoutManager(new LinearLayoutManager(activity));
                        LabelTradeTypeAdapter adapter = new LabelTradeTypeAdapter(activity, listdata);
                        rv_trade_type.setAdapter(adapter);

                        adapter.setOnItemClickListener(new LabelTradeTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String s, int postion) {
                                textView.setText(s);
                                LabelPrintType.setLabelPrintType(type, s);
                                popupWindow_trade_type.dismiss();
                            }
                        });

                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The dismiss listener is attached right after showing, and it fires both for a row pick
        // and for an outside touch, since outside touch is enabled.
        popupWindow_trade_type.showAsDropDown(view);
        popupWindow_trade_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowimageView.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Required by CommonPopupWindow.ViewInterface; nothing calls it with a layout in this dialog.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Unlike the caller, this checks the stored brand, not the text on screen, and connects to the
     * stored USB address.
     */
    private void connectPrintDevices() {
        if ("芯烨".equals(LabelPrintType.getPrintTypes())) {
            XyPrintUtil.getInstance(BYCMApplication.getContext()).initUSB(LabelPrintType.getUSBAdrass());
        }
    }

    /**
     * Key-down events for Enter and numpad Enter are consumed here, so they never reach the
     * dialog's views; their key-up events still pass to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Back and Escape close the dialog, F1 is swallowed with no action, and any other key gets the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            case KeyEvent.KEYCODE_F1:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
