/*
 * Edits the settings for barcode-printing scales and previews how a sample scale barcode decodes
 * under them. Stored values are loaded into the labels when the view is created. Each tappable
 * label opens a cached dropdown: the static BarcodeSettingModel.POPWINDOW_LIST_TYPE picks its
 * list, and popwindowType routes the chosen item back to that label, so both are set before a
 * popup is built or shown. The save button hands the label texts to BarcodeSettingModel.postInfo.
 * saveParm, an overridden callback, checks the barcode mark and then writes everything through
 * model.save. Pressing Enter on the sample barcode field validates it, looks the product up by its
 * item code on an IO thread and fills the preview from the barcode's segments.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.BarCodeScaleSettingEvent;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.model.view.IBarcodeScale;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能秤设置
 */
public class BarCodeScaleSettingFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, IBarcodeScale {

    TextView tvSinglePrice;

    TextView tvMoney;

    EditText tvMark;

    TextView tvChcekNum;

    TextView tvElectronicScaleDown;

    TextView tvElectronicScaleExport;

    TextView tvDownPromotion;

    TextView tvWeightPlaces;

    TextView tvPlucodePlaces;

    TextView tvWeight;

    Button btSaveInfo;

    EditText etBarcode;
    EditText etBarcodeStyle;

    TextView tvPreviewIndex;

    EditText etPreviewNum;

    TextView tvPreviewSellPrice;

    TextView tvPreviewTotalPrice;

    TextView tvReviewBarcode;

    TextView tv_preview_name;
    /**
     * Label of the selected barcode type, e.g. one starting with "13" or "18". Its tag holds that
     * type's list index as a string, which is what saveParm passes to model.save.
     */
    @BindView(R.id.tv_select_num)
    TextView tvNum;

    /**
     * Created in initData and given this fragment, so it must exist before the save button or
     * saveParm runs.
     */
    private BarcodeSettingModel model;
    /**
     * Dropdowns, one per setting label, created on the first tap and reused on later taps.
     */
    private PopupWindow popMark;
    private PopupWindow popChcekNum;
    private PopupWindow popElectronicScaleDown;
    private PopupWindow popElectronicScaleExport;
    private PopupWindow popDownPromotion;
    private PopupWindow popWeightPlaces;
    private PopupWindow popPluCodePlaces;
    private PopupWindow popWeight;
    private PopupWindow popSinglePrice;
    private PopupWindow popMoney;
    private PopupWindow popSelectNum;
    private View parameters;
    private Unbinder unbinder;

    private BarCodeScaleActivity barCodeScaleActivity;

    //popWindow展示类型//1=选择长度 2=是否 3=恒/称 4=导出方式 5=促销 6=保留位数7=plu 8商品重量 9单价 10合计 11标识
    private int popwindowType = 1;
    /**
     * Name and sell price of the first product matched by the latest preview lookup.
     */
    private String previewName = "";
    private double previewSellPrice;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The instanceof check keeps the cast from throwing when another activity hosts the
        // fragment; the field then stays null and the dialog methods do nothing.
        if (activity instanceof BarCodeScaleActivity) {
            this.barCodeScaleActivity = (BarCodeScaleActivity) activity;
        }
    }

    /**
     * @param inflater layout
     * @param container 容器
     * @param savedInstanceState 状态
     * @return 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nowhere to attach the layout, so no view is created and
        // none of the setup below runs.
        if (container == null) {
            return null;
        }
        // The inflated layout is kept and reused if the view is created again. Binding, initView
        // and initData still run every time, so labels are reloaded from stored settings and
        // EventBus registration is redone after each onDestroyView unregister.
        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_bar_code_cheng_setting, container, false);
        }
        // Released in onDestroyView.
        unbinder = ButterKnife.bind(this, parameters);
        initView();
        initData();

        return parameters;
    }

    @SuppressLint("SetTextI18n")
    public void initData() {
        // The stored barcode type is a list index kept as text, e.g. "0" selects the first entry
        // of BarcodeSettingModel.listBarcodeNum.
        String barcodePlacesText = SpHelpUtils.getBarcodePlacesText();
        LogUtils.e("------+-----" + barcodePlacesText);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so initData must not run again while still registered.
        EventBus.getDefault().register(this);
        // Integer.parseInt throws NumberFormatException if the stored value is not a whole number,
        // and get throws if the index is outside the list.
        tvNum.setText(BarcodeSettingModel.listBarcodeNum.get(Integer.parseInt(barcodePlacesText)));
        // The tag keeps the index so saveParm can store it without mapping the label text back.
        tvNum.setTag(barcodePlacesText);
        tvChcekNum.setText(SpHelpUtils.getChcekPlaces());
        tvElectronicScaleDown.setText(SpHelpUtils.getScaleDownStopStart());
        tvElectronicScaleExport.setText(SpHelpUtils.getScalePathIsCheck());
        tvDownPromotion.setText(SpHelpUtils.getDownPromotionScaleIsCheck());
        tvWeightPlaces.setText(SpHelpUtils.getDigital_scale_nums_precision());
        tvPlucodePlaces.setText(SpHelpUtils.getPluLengthAllow());
        tvWeight.setText(SpHelpUtils.getWeightUnit());
        tvSinglePrice.setText(SpHelpUtils.getSinglePriceUnit());
        tvMoney.setText(SpHelpUtils.getMoneyUnit());
        tvMark.setText(SpHelpUtils.getIsortMark());
        etBarcode.setText(SpHelpUtils.getBarcodeFives());
        etBarcodeStyle.setText(SpHelpUtils.getBarcodeStyle());
        model = new BarcodeSettingModel(this);
        etBarcodeStyle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this accepts the IME send action, the IME done
                // action, or a hardware Enter key on its down press only; the up press of the same
                // key falls through to false.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction()) {
                    // Returning true consumes the action, so the keyboard's default handling does
                    // not run as well.
                    setEtBarcodeStyle();
                    return true;

                }
                return false;
            }
        });
    }

    public void initView() {
    }

    @OnClick({R.id.bt_save_info, R.id.tv_chcek_num,R.id.tv_down_promotion,
            R.id.tv_electronic_scale_down, R.id.tv_electronic_scale_export,
            R.id.tv_money, R.id.tv_plu_code_places, R.id.tv_select_num,
            R.id.tv_single_price, R.id.tv_weight, R.id.tv_weight_places})
    public void onViewClicked(View view) {
        // Every dropdown case follows the same order. It sets the static list type that
        // getChildView reads and sets popwindowType so the item click updates the right label. It
        // creates the popup once, then shows it only if it is not already open and flips the arrow
        // up; the dismiss listener flips it back.
        switch (view.getId()) {
            case R.id.bt_save_info:
                LogUtils.d("点击了保存");
                // The save button only hands the current label texts to the model; the mark check
                // and the full model.save call live in saveParm.
                model.postInfo(getNum(), getMark(), getWeightPlaces(), getWeight(), getMoney(), getSinglePrice());
                break;

            case R.id.tv_chcek_num:
                // List types are shared between labels: check digit, promotion and export all use
                // list 2, while weight, unit price and total all use list 6. Each label has its
                // own popwindowType, so the picked item still lands on the right label.
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 2;
                popwindowType = 2;
                if (popChcekNum == null) {
                    popChcekNum = showPopupWindow(tvChcekNum);
                }
                if (!popChcekNum.isShowing()) {
                    popChcekNum.showAsDropDown(view);
                    setImageUp(tvChcekNum);
                }
                break;

            case R.id.tv_down_promotion:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 2;
                popwindowType = 5;
                if (popDownPromotion == null) {
                    popDownPromotion = showPopupWindow(tvDownPromotion);
                }
                if (!popDownPromotion.isShowing()) {
                    popDownPromotion.showAsDropDown(view);
                    setImageUp(tvDownPromotion);
                }
                break;

            case R.id.tv_electronic_scale_down:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 3;
                popwindowType = 3;
                if (popElectronicScaleDown == null) {
                    popElectronicScaleDown = showPopupWindow(tvElectronicScaleDown);
                }
                if (!popElectronicScaleDown.isShowing()) {
                    popElectronicScaleDown.showAsDropDown(view);
                    setImageUp(tvElectronicScaleDown);
                }
                break;

            case R.id.tv_electronic_scale_export:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 2;
                popwindowType = 4;
                if (popElectronicScaleExport == null) {
                    popElectronicScaleExport = showPopupWindow(tvElectronicScaleExport);
                }
                if (!popElectronicScaleExport.isShowing()) {
                    popElectronicScaleExport.showAsDropDown(view);
                    setImageUp(tvElectronicScaleExport);
                }
                break;

            case R.id.tv_money:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 6;
                popwindowType = 10;
                if (popMoney == null) {
                    popMoney = showPopupWindow(tvMoney);
                }
                if (!popMoney.isShowing()) {
                    popMoney.showAsDropDown(view);
                    setImageUp(tvMoney);
                }
                break;

            case R.id.tv_plu_code_places:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 5;
                popwindowType = 7;
                if (popPluCodePlaces == null) {
                    popPluCodePlaces = showPopupWindow(tvPlucodePlaces);
                }
                if (!popPluCodePlaces.isShowing()) {
                    popPluCodePlaces.showAsDropDown(view);
                    setImageUp(tvPlucodePlaces);
                }
                break;

            // Only this case keeps the picked position, storing it as the tag of tvNum.
            case R.id.tv_select_num:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 1;
                popwindowType = 1;
                if (popSelectNum == null) {
                    popSelectNum = showPopupWindow(tvNum);
                }
                if (!popSelectNum.isShowing()) {
                    popSelectNum.showAsDropDown(view);
                    setImageUp(tvNum);
                }
                break;

            case R.id.tv_single_price:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 6;
                popwindowType = 9;
                if (popSinglePrice == null) {
                    popSinglePrice = showPopupWindow(tvSinglePrice);
                }
                if (!popSinglePrice.isShowing()) {
                    popSinglePrice.showAsDropDown(view);
                    setImageUp(tvSinglePrice);
                }
                break;

            case R.id.tv_weight:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 6;
                popwindowType = 8;
                if (popWeight == null) {
                    popWeight = showPopupWindow(tvWeight);
                }
                if (!popWeight.isShowing()) {
                    popWeight.showAsDropDown(view);
                    setImageUp(tvWeight);
                }
                break;

            case R.id.tv_weight_places:
                BarcodeSettingModel.POPWINDOW_LIST_TYPE = 4;
                popwindowType = 6;
                if (popWeightPlaces == null) {
                    popWeightPlaces = showPopupWindow(tvWeightPlaces);
                }
                if (!popWeightPlaces.isShowing()) {
                    popWeightPlaces.showAsDropDown(view);
                    setImageUp(tvWeightPlaces);
                }
                break;
            default:
                break;
        }
    }

    private void setEtBarcodeStyle() {
        LogUtils.d("点击了回车");
        // Spaces inside the text are removed after trimming, so "2001234 001007" is checked as
        // "2001234001007".
        String barcodeText = etBarcodeStyle.getText().toString().trim();

        if (!TextUtils.isEmpty(barcodeText)) {
            barcodeText = barcodeText.replaceAll(" ", "");
            // The type label decides the required length: a label starting with "13" needs exactly
            // 13 characters and one starting with "18" needs 18; other labels skip the length
            // check.
            String selectType = tvNum.getText().toString();

            if (selectType.startsWith("13") && barcodeText.length() != 13) {
                Toast.makeText(mContext, "电子秤条码格式错误，请输入13位条码", Toast.LENGTH_SHORT).show();
                return;
            }

            if (selectType.startsWith("18") && barcodeText.length() != 18) {
                Toast.makeText(mContext, "电子秤条码格式错误，请输入18位条码", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            // The check digit is tested only when the check-digit label reads "是". After that,
            // characters 3 to 7 become the item code handed to getProductListByText, together with
            // the type label and the full barcode.
            if (tvChcekNum.getText().toString().equals("是")) {
                //如果有校验位 需要判断
                if (!isCheckDigitValid(barcodeText)) {
                    Toast.makeText(mContext, "电子秤条码格式错误或校验位错误", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            //第3到7位为商品码，查询本地商品后填充预览
            getProductListByText(barcodeText.substring(2, 7), selectType, barcodeText);
        }
    }

    /**
     * 按GS1模10规则校验末位校验位
     */
    private boolean isCheckDigitValid(String code) {
        // Weights run from the right: the digit just left of the check digit gets 3, the next gets
        // 1, and so on, so the same loop fits 13 and 18 digits. Example: for "2001234001007" the
        // weighted sum of the first twelve digits is 23, and (10 - 3) % 10 = 7 matches the last
        // digit.
        int last = code.length() - 1;
        int sum = 0;
        for (int i = last - 1; i >= 0; i--) {
            int d = code.charAt(i) - '0';
            // Any non-digit before the check digit fails at once. A non-digit in the last place
            // gives a value outside 0 to 9, so it never matches.
            if (d < 0 || d > 9) {
                return false;
            }
            sum += ((last - 1 - i) % 2 == 0) ? d * 3 : d;
        }
        // The outer % 10 turns a sum already divisible by 10 into check digit 0 instead of 10.
        return code.charAt(last) - '0' == (10 - sum % 10) % 10;
    }

    /**
     * Fills the preview as if the unit price were 1, so the total equals the weight; weight must
     * parse as a double or Double.parseDouble throws.
     */
    private void setWeight13(String weight, String productCode) {
        // The double literal 1.0000 concatenates as "1.0", not "1.0000".
        tvPreviewSellPrice.setText(1.0000 + "");
        etPreviewNum.setText(weight);
        double num = Double.parseDouble(weight);
        tvPreviewTotalPrice.setText((double) 1 * num + "");
        tvReviewBarcode.setText(productCode);
    }

    /**
     * Fills the preview for a quantity of one at unit price 1, showing the given amount as the
     * total unchanged.
     */
    private void setPrice13(String sell, String productCode) {
        tvPreviewSellPrice.setText(1.0000 + "");
        etPreviewNum.setText(1 + "");
        tvPreviewTotalPrice.setText(sell);
        tvReviewBarcode.setText(productCode);
    }

    /**
     * 按格式插入小数点并去掉前导0
     *
     * @param str 需要改变的内容
     * @param num 小数点位置格式，如 10.000
     * @return 改变后的内容
     */
    private String ChangeText(String str, String num) {
        // Example: "01250" with "10.000" becomes "01.250", then one leading zero is removed to
        // give "1.250". "00050" with "10.000" becomes "00.050", and the "00." rule keeps one zero,
        // giving "0.050".
        StringBuffer buffer = new StringBuffer(str);
        // Any other format inserts no point, so only leading zeros are stripped below.
        switch (num) {
            case "1.0000":

                buffer.insert(1, ".");
                break;
            case "10.000":

                buffer.insert(2, ".");
                break;
            case "100.00":

                buffer.insert(3, ".");
                break;
            case "1000.0":

                buffer.insert(4, ".");
                break;
        }
        String s = buffer.toString();

        // Prefixes ending in a point are tested first so exactly one zero stays before it, e.g.
        // "000.12" becomes "0.12". Otherwise up to four leading zeros go even when a point follows
        // later: "00800" with "100.00" becomes "008.00", then "8.00".
        if (s.startsWith("0000.")) {
            return s.substring(3);
        } else if (s.startsWith("000.")) {
            return s.substring(2);
        } else if (s.startsWith("00.")) {
            return s.substring(1);
        } else if (s.startsWith("0.")) {
            return s;
        }else if (s.startsWith("0000")) {
            return s.substring(4);
        }else if (s.startsWith("000")) {
            return s.substring(3);
        } else if (s.startsWith("00")) {
            return s.substring(2);
        } else if (s.startsWith("0")) {
            return s.substring(1);
        }
        return buffer.toString();
    }

    /**
     * 按格式插入小数点
     *
     * @param str 需要改变的内容
     * @param num 小数点位置格式，如 10.000
     * @return 改变后的内容
     */
    private String ChangeContent(String str, String num) {
        // Same point insertion as ChangeText but without stripping zeros; a format matching none
        // of the four cases returns the text unchanged.
        StringBuffer buffer = new StringBuffer(str);
        switch (num) {
            case "1.0000":
                buffer.insert(1, ".");
                break;
            case "10.000":
                buffer.insert(2, ".");
                break;
            case "100.00":
                buffer.insert(3, ".");
                break;
            case "1000.0":
                buffer.insert(4, ".");
                break;
        }
        return buffer.toString();
    }

    /**
     * Accepts either a digit count or a format string from the dropdowns and returns the matching
     * String.format pattern, e.g. "2" or "100.00" gives "%.2f", so 8 prints as "8.00". Anything
     * else gives "%s", which prints the value in its default text form.
     */
    private String getDecimalPlace(String place) {
        switch (place) {
            case "1":
            case "1000.0":
                return "%.1f";
            case "2":
            case "100.00":
                return "%.2f";
            case "3":
            case "10.000":
                return "%.3f";
            case "4":
            case "1.0000":
                return "%.4f";
            default:
                return "%s";

        }
    }

    /**
     * Appends as many zeros after a point as layoutText asks, e.g. ("3", "12") gives "12.000"; any
     * other layoutText leaves num unchanged.
     */
    private String getNum(String layoutText, String num) {
        switch (layoutText) {
            case "1":
                num += ".0";
                break;
            case "2":
                num += ".00";
                break;
            case "3":
                num += ".000";
                break;
            case "4":
                num += ".0000";
                break;
        }
        return num;
    }

    @Override
    public void saveParm() {
        // Marks equal to two-digit prefixes reserved by payment codes, as the dialog texts state
        // (10 to 15, 25 to 30 and 62), are refused with an error dialog and nothing is saved.
        String mark = getMark();
        switch (mark) {
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
                showAlertErrorDialog(getActivity(), "条码标识不能设置为微信支付条码前缀");
                break;
            case "25":
            case "26":
            case "27":
            case "28":
            case "29":
            case "30":
                showAlertErrorDialog(getActivity(), "条码标识不能设置为支付宝支付条码前缀");
                break;
            case "62":
                showAlertErrorDialog(getActivity(), "条码标识不能设置为银联条码前缀");
                break;
            default:
                // tvNum's tag is the type's list index as a string, set by initData from the stored
                // value and by the type popup. initData reads the stored value back with Integer.parseInt.
                model.save((String) tvNum.getTag(), tvChcekNum.getText().toString(), tvElectronicScaleDown.getText().toString(), tvElectronicScaleExport.getText().toString(), tvDownPromotion.getText().toString(), tvWeightPlaces.getText().toString(), tvPlucodePlaces.getText().toString(), getWeight(), getSinglePrice(), getMoney(), getMark(), etBarcode.getText().toString().trim(), getBarcodeStyle());
                // Posting the mark lets every subscriber show the saved mark, including this
                // fragment's own onChangeText.
                EventBus.getDefault().post(new BarCodeScaleSettingEvent(getMark()));
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The popup is as wide as the anchor label's measured width, which is known by the time a
     * click arrives since the label is already laid out; the height wraps the list.
     */
    public PopupWindow showPopupWindow(TextView view) {
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true).create();
        // Restores the down arrow however the popup closes, including touches outside it, which
        // are allowed above.
        popupWindow.setOnDismissListener(() -> setImageDown(view));
        return popupWindow;
    }

    /**
     * @param view view
     * @param layoutResId layoutResId
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the barcode dropdown layout is set up here; other layouts are left as they are.
        if (layoutResId == R.layout.popup_barcode_cheng_down) {
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            //设置LinearLayoutManager
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The list comes from the static type that onViewClicked sets just before
            // showPopupWindow, so it reflects whichever type was set last.
            List<String> popWindowList = BarcodeSettingModel.getPopWindowList(BarcodeSettingModel.POPWINDOW_LIST_TYPE);
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), popWindowList);
            //设置Adapter
            rv_barcode_cheng_down.setAdapter(popupMemberSexAdapter);
            // position is the index within the shown list and key is that item's text.
            popupMemberSexAdapter.setOnItemClickListener((key, position) -> {
                LogUtils.d("条码称下传Pop：类型：" + popwindowType + "    key=" + key + "      下标：" + position);
                switch (popwindowType) {
                    case 1:
                        tvNum.setText(key);
                        // The index, not the label, goes into the tag, as initData and saveParm
                        // expect.
                        tvNum.setTag(position + "");
                        popSelectNum.dismiss();
                        break;
                    case 2:
                        tvChcekNum.setText(key);
                        popChcekNum.dismiss();
                        break;
                    case 3:
                        tvElectronicScaleDown.setText(key);
                        popElectronicScaleDown.dismiss();
                        break;
                    case 4:
                        tvElectronicScaleExport.setText(key);
                        popElectronicScaleExport.dismiss();
                        break;
                    case 5:
                        tvDownPromotion.setText(key);
                        popDownPromotion.dismiss();
                        break;
                    case 6:
                        tvWeightPlaces.setText(key);
                        popWeightPlaces.dismiss();
                        break;
                    case 7:
                        tvPlucodePlaces.setText(key);
                        popPluCodePlaces.dismiss();
                        break;
                    case 8:
                        tvWeight.setText(key);
                        popWeight.dismiss();
                        break;
                    case 9:
                        tvSinglePrice.setText(key);
                        popSinglePrice.dismiss();
                        break;
                    case 10:
                        tvMoney.setText(key);
                        popMoney.dismiss();
                        break;
                    case 11:
                        tvMark.setText(key);
                        popMark.dismiss();

                        // A chosen mark is stored at once under "DigitalScaleBarCodeId" and
                        // broadcast, without waiting for the save button.
                        String index = getMark();
                        SharedPreferencesUtils.put("DigitalScaleBarCodeId", index);
                        EventBus.getDefault().post(new BarCodeScaleSettingEvent(index));
                        break;
                    default:
                        break;
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeText(BarCodeScaleSettingEvent event) {
        // Delivered on the main thread, so the label can be set directly. Empty text is ignored,
        // leaving the label as it is. The fragment also receives the events it posts itself.
        if (!TextUtils.isEmpty(event.getText())) {
            tvMark.setText(event.getText());
        }
    }

    /**
     * Each getter returns a label's current text, so results follow the latest dropdown choice
     * rather than the stored settings.
     */
    private String getNum() {
        return tvNum.getText().toString();
    }

    private String getMark() {
        return tvMark.getText().toString();
    }

    private String getWeight() {
        return tvWeight.getText().toString();
    }

    private String getMoney() {
        return tvMoney.getText().toString();
    }

    private String getSinglePrice() {
        return tvSinglePrice.getText().toString();
    }

    private String getWeightPlaces() {
        return tvWeightPlaces.getText().toString();
    }

    private String getBarcodeStyle() {
        return etBarcodeStyle.getText().toString().trim();
    }

    /**
     * 设置Drawable
     *
     * @param textView textView
     */
    private void setImageUp(TextView textView) {
        if (textView != null) {
            // requireNonNull throws if the fragment is detached. setBounds is needed because
            // setCompoundDrawables draws nothing for a drawable without bounds.
            Drawable img = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_up);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            textView.setCompoundDrawables(null, null, img, null);
        }
    }

    private void setImageDown(TextView textView) {
        if (textView != null) {
            Drawable img = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_down);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            textView.setCompoundDrawables(null, null, img, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and the register in initData, so both are redone
        // when the view is recreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showDialog(String text) {
        // Forwards to the host activity's dialog only when that activity is a
        // BarCodeScaleActivity.
        if (barCodeScaleActivity != null) {
            barCodeScaleActivity.showCustomDialog(text);
        }
    }

    @Override
    public void dismissDialog() {
        if (barCodeScaleActivity != null) {
            barCodeScaleActivity.dismissCustomDialog();
        }
    }

    /**
     * Runs the local product query by item code on an IO thread and delivers the list on the main
     * thread. The subscription is dropped when the fragment is destroyed, so a late result never
     * touches a dead view.
     */
    private void getProductListByText(String productCode, String selectNum, String editText) {
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            emitter.onNext(ProductDaoHelper.queryByCode(productCode));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        // Only the first matching product supplies the preview name and unit
                        // price.
                        if (response != null && response.size() > 0) {
                            previewName = response.get(0).getName();
                            previewSellPrice = response.get(0).getSellprice();
                            // For pricetype 3 the quantity digits are read as a whole number, with
                            // leading zeros stripped and no point inserted. For other types the
                            // point is placed by the chosen weight format.
                            int pricetype = response.get(0).getPricetype();
                            //根据条码长度来拆解 选项
                            if (editText.length() == 13) {
                                // For 13 digits the data field is the five characters after the
                                // mark and item code, indices 7 to 11, leaving out the check
                                // digit; e.g. "2001234001007" gives "00100".
                                String content = editText.substring(7, editText.length() - 1);
                                //设置预览内容

                                switch (selectNum) {
                                    // Case labels must equal the type label text exactly. Any
                                    // other label fills no preview fields, though the mark and
                                    // item code below are still filled in.
                                    case "13位条码（重量）":
                                        if (pricetype == 3) {
                                            String substring = content.substring(0, 5);
                                            //去掉前边多余的0，保留小数点后规定位数
                                            substring = substring.replaceAll("^0*", "");
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeightPlaces.getText().toString()), Double.parseDouble(substring)));
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), previewSellPrice));
                                            double num = Double.parseDouble(substring);
                                            tvPreviewTotalPrice.setText(String.format("%.3f", num * previewSellPrice));
                                        } else {
                                            // Example: "00100" with weight format "10.000" becomes
                                            // "00.100", trimmed to "0.100". The weight is 0.1, and
                                            // the total is 0.1 times the sell price to three
                                            // decimals.
                                            double num = Double.parseDouble(ChangeText(content, tvWeight.getText().toString()));
                                            LogUtils.d("修改后的重量：" + ChangeText(content, tvWeight.getText().toString()));
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), previewSellPrice));
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeight.getText().toString()), Double.parseDouble(ChangeText(content, tvWeight.getText().toString()))));
                                            tvPreviewTotalPrice.setText(String.format("%.3f", num * previewSellPrice));
                                        }
                                        break;
                                    case "13位条码（金额）":
                                        String barcodeScalePriceStringValue = SpHelpUtils.getBarcodeScalePriceStringValue();

                                        // The amount is placed by the stored price format, not the
                                        // total label on screen. Quantity is amount divided by
                                        // unit price, through CalcUtils.divideV3 here and by plain
                                        // division in the other branch.
                                        if (pricetype == 3) {
                                            double money = Double.parseDouble(ChangeText(content, barcodeScalePriceStringValue));
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), previewSellPrice));
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(barcodeScalePriceStringValue), money));
                                            etPreviewNum.setText(String.format(getDecimalPlace(barcodeScalePriceStringValue), CalcUtils.divideV3(money, previewSellPrice)));
                                        } else {
                                            String moneyText = ChangeText(content, barcodeScalePriceStringValue);
                                            LogUtils.d("修改后的金额：" + moneyText);
                                            double money = Double.parseDouble(moneyText);
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), previewSellPrice));
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(barcodeScalePriceStringValue), Double.parseDouble(moneyText)));
                                            etPreviewNum.setText(String.format("%.3f", money / previewSellPrice));
                                        }
                                        break;
                                }
                            } else if ((editText.length() == 18)) {

                                // 18-digit codes hold two five-digit fields, indices 7 to 11 and
                                // 12 to 16, before the check digit. The case label says which
                                // field is weight, unit price or amount.
                                switch (selectNum) {
                                    case "18位条码（重量+单价）":
                                        if (pricetype == 3) {
                                            String substring = editText.substring(7, 12).replaceAll("^0*", "");
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeightPlaces.getText().toString()), Double.parseDouble(substring)));
                                            String s = ChangeText(editText.substring(12, editText.length() - 1), tvSinglePrice.getText().toString());
                                            tvPreviewSellPrice.setText(s);
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(tvMoney.getText().toString()), Double.parseDouble(s) * Double.parseDouble(substring)));
                                        } else {
                                            String substring = ChangeText(editText.substring(7, 12), tvWeight.getText().toString());
                                            String s = ChangeText(editText.substring(12, editText.length() - 1), tvSinglePrice.getText().toString());
                                            etPreviewNum.setText(substring);
                                            tvPreviewSellPrice.setText(s);
                                            // Example: fields "01250" and "00800" with formats
                                            // "10.000" and "100.00" give weight "1.250" and unit
                                            // price "8.00". The total of 10.0 prints as "10.00"
                                            // under a total format of "100.00".
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(tvMoney.getText().toString()), Double.parseDouble(s) * Double.parseDouble(substring)));
                                        }
                                        break;
                                    //重量在第8-12位，金额在其后，单价=金额除以重量
                                    case "18位条码（重量+金额）":
                                        if (pricetype == 3) {
                                            String substring = editText.substring(7, 12).replaceAll("^0*", "");
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeightPlaces.getText().toString()), Double.parseDouble(substring)));
                                            String m = ChangeText(editText.substring(12, editText.length() - 1), tvMoney.getText().toString());
                                            tvPreviewTotalPrice.setText(m);
                                            // The unit price is not in the barcode, so it is
                                            // derived as amount divided by weight and shown in the
                                            // unit price format.
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), Double.parseDouble(m) / Double.parseDouble(substring)));
                                        } else {
                                            String s = ChangeText(editText.substring(7, 12), tvWeight.getText().toString());
                                            String m = ChangeText(editText.substring(12, editText.length() - 1), tvMoney.getText().toString());
                                            etPreviewNum.setText(s);
                                            tvPreviewTotalPrice.setText(m);
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), Double.parseDouble(m) / Double.parseDouble(s)));
                                        }
                                        break;
                                    //金额在第8-12位，重量在其后，单价=金额除以重量
                                    case "18位条码（金额+重量）":
                                        if (pricetype == 3) {
                                            String substring = editText.substring(12, editText.length() - 1).replaceAll("^0*", "");
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeightPlaces.getText().toString()), Double.parseDouble(substring)));
                                            String m = ChangeText(editText.substring(7, 12), tvMoney.getText().toString());
                                            tvPreviewTotalPrice.setText(m);
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), Double.parseDouble(m) / Double.parseDouble(substring)));
                                        } else {
                                            String m = ChangeText(editText.substring(7, 12), tvMoney.getText().toString());
                                            String s = ChangeText(editText.substring(12, editText.length() - 1), tvWeight.getText().toString());
                                            etPreviewNum.setText(s);
                                            tvPreviewTotalPrice.setText(m);
                                            tvPreviewSellPrice.setText(String.format(getDecimalPlace(tvSinglePrice.getText().toString()), Double.parseDouble(m) / Double.parseDouble(s)));
                                        }
                                        break;
                                    // Unit price comes first and weight second; the total is unit
                                    // price times weight in the total format.
                                    case "18位条码（单价+重量）":
                                        if (pricetype == 3) {
                                            String substring = editText.substring(12, editText.length() - 1).replaceAll("^0*", "");
                                            etPreviewNum.setText(String.format(getDecimalPlace(tvWeightPlaces.getText().toString()), Double.parseDouble(substring)));
                                            String s = ChangeText(editText.substring(7, 12), tvSinglePrice.getText().toString());
                                            tvPreviewSellPrice.setText(s);
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(tvMoney.getText().toString()), Double.parseDouble(s) * Double.parseDouble(substring)));
                                        } else {
                                            String s = ChangeText(editText.substring(7, 12), tvSinglePrice.getText().toString());
                                            String substring = ChangeText(editText.substring(12, editText.length() - 1), tvWeight.getText().toString());
                                            etPreviewNum.setText(substring);
                                            tvPreviewSellPrice.setText(s);
                                            tvPreviewTotalPrice.setText(String.format(getDecimalPlace(tvMoney.getText().toString()), Double.parseDouble(s) * Double.parseDouble(substring)));
                                        }
                                        break;
                                }
                            }
                            if (editText.length() == 13 || editText.length() == 18) {
                                // Passing the whole barcode as the format matches no case in
                                // ChangeContent. The first two digits therefore come back
                                // unchanged as the mark, and the next five as the item code, e.g.
                                // "20" and "01234".
                                String index = ChangeContent(editText.substring(0, 2), editText);
                                //去掉前两位，后5位就是商品码
                                String code = ChangeContent(editText.substring(2, 7), editText);
                                // The decoded mark and code replace the values in both the
                                // settings fields and the preview.
                                tvMark.setText(index);
                                tvPreviewIndex.setText(index);
                                etBarcode.setText(code);
                                tvReviewBarcode.setText(code);
                                tv_preview_name.setText(previewName);

                                //直接保存到共享信息
                                SharedPreferencesUtils.put("DigitalScaleBarCodeId", index);

                                // The same mark was just stored under "DigitalScaleBarCodeId";
                                // posting it updates tvMark in every subscriber.
                                EventBus.getDefault().post(new BarCodeScaleSettingEvent(index));
                                LogUtils.d("拆解的序号：" + index + " -- 拆解的code = " + code);

                            }
                        } else {
                            // When no product has the item code, only an error dialog is shown and
                            // the preview keeps its earlier values.
                            showAlertErrorDialog(getActivity(), "没有查询到商品");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
