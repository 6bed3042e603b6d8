/*
 * Shows the cashier parameters kept in SharedPreferences and writes them back. onCreateView
 * inflates the layout once, binds the view fields through ButterKnife and calls initView, which
 * sets every switch, label and radio from the stored values. onViewClicked then routes each tap by
 * view id. Switch taps go through toggle, drop-down rows go through showChoice, and the save
 * button goes through clickSave. showChoice and getChildView share popupItems and popupListener.
 * Row count, display mode and the first parameter switch also post EventBus events.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AiProductLearnActivity;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.event.AutoAddCountEvent;
import com.jalrevo.cloudsalebos.event.ProductRowChangeEvent;
import com.jalrevo.cloudsalebos.event.ShowProductModelEvent;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 参数设置页（SettingActivity 的第一个页签）：本机的收银参数。
 * 开关行（按钮 selected 表示开启）点击即保存；下拉行选中即保存；商品显示方式、行列数和机型在点保存时写入。
 */
public class ParmSettingFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * These view fields carry no annotations here. ButterKnife.bind fills them in onCreateView and
     * unbinder.unbind releases them in onDestroyView, so code that uses them must run between
     * those two calls.
     */
    LinearLayout ll_wipe_type_mode;
    ImageView iv_arrow_wipe;
    TextView tv_wipe_mode;
    Button bt_save;
    RadioGroup rg_container;
    Button bt_1;
    Button bt_2;
    Button bt_3;
    Button bt_4;
    Button bt_5;
    Button bt_6;
    Button bt_7;
    Button bt_8;
    Button bt_9;
    Button bt_10;
    Button bt_11;
    Button bt_12;
    Button bt_13;
    Button bt_14;
    Button bt_15;
    /**
     * bt_ztl is a switch outside the bt_1..bt_15 group. Like the other named switches, it stores a
     * Boolean under its own key rather than "1"/"0" text.
     */
    Button bt_ztl;
    RadioButton rb_type_1;
    RadioButton rb_type_2;
    RadioButton rb_type_3;
    RadioButton rb_type_4;
    RadioButton rb_type_5;
    RadioGroup rg_productlist_mode;
    RadioButton rb_pic_mode;
    RadioButton rb_word_mode;
    RadioButton rb_list_mode;
    /**
     * Line and column counts are saved as trimmed text, and only when save is pressed.
     */
    EditText et_line;
    EditText et_column;
    EditText et_sign;
    EditText et_barcode;
    TextView et_weight;
    TextView et_sum;
    EditText et_verify;
    RadioButton rb_weight;
    RadioButton rb_sum;
    RadioButton rb_weight_sum;
    Button btDownAds;
    LinearLayout llDownAds;
    Button btVoiceTips;
    TextView tvProductSortRule;
    LinearLayout llProductSortRule;
    ImageView ivProductSortRule;
    Button btClearBarcode;
    LinearLayout llClearBarcode;
    Button btOpenFace;
    LinearLayout llOpenFace;
    TextView tvProductRow;
    ImageView ivProductRow;
    LinearLayout llProductRow;
    LinearLayout llInputMember;
    Button btScanPay;
    TextView tvLesExit;
    LinearLayout llLesExit;
    ImageView ivLesExit;
    ImageView ivSweepWay;
    TextView tv_sweep_way;
    LinearLayout llSweepWay;
    TextView tvInputMember;
    ImageView ivInputMember;
    Button btAskMemberPayTips;
    LinearLayout llAskMemberPayTips;
    Button btn_start_ai;
    Button bt_start_correction;
    Button bt_AI_confirm;
    Button bt_configuration;
    LinearLayout ll_aiType;
    TextView tv_aiType;
    EditText et_activateNum;
    ImageView iv_aiType;
    Button bt_ipDataSyn;
    Button bt_sett;
    CheckBox cb_wei;
    LinearLayout llVioceExit;
    TextView tvVioceExit;
    ImageView ivVioceExit;
    TextView tv_les;
    LinearLayout ll_fontSize;
    TextView tv_fontSize;
    ImageView iv_fontSize;
    LinearLayout ll_pending_order;
    Button btn_pending_order;

    /**
     * 抹零方式，下标即 AmountHandle 的值（与 BillUtils 的处理一致）
     */
    static final List<String> WIPE_MODES = Arrays.asList("不抹零", "四舍五入到角", "四舍五入到元", "抹分", "抹角");
    /**
     * The chosen text itself is stored, not its index, so Product_Sort_Rule holds one of these
     * strings.
     */
    static final List<String> SORT_RULES = Arrays.asList("按建档时间排序", "按零售价排序", "按品名排序", "按条码排序");
    /**
     * Row choices are stored as text under Product_Show_Row; initView shows "4" when the key is
     * unset.
     */
    static final List<String> PRODUCT_ROWS = Arrays.asList("3", "4", "5", "6");
    /**
     * Font sizes are stored as text under Product_Font_Size, with "15" shown when the key is
     * unset.
     */
    static final List<String> FONT_SIZES = Arrays.asList("13", "14", "15", "16", "18", "20");
    /**
     * 录入会员的方式，下标即 InputMemberSet 的值
     */
    static final List<String> INPUT_MEMBER_TYPES = Arrays.asList("手动输入", "刷卡输入", "扫码输入");
    /**
     * The chosen text is stored under SweepWay; a blank stored value shows the first entry.
     */
    static final List<String> SWEEP_WAYS = Arrays.asList("扫码枪", "摄像头");
    /**
     * The label text itself is what gets stored under LePosServerUrl.
     */
    static final List<String> LES_SERVERS = Arrays.asList("服务器1", "服务器2", "服务器3");
    /**
     * 语音播报方式，下标即 voice_type_flag 的值
     */
    static final List<String> VOICE_TYPES = Arrays.asList("语音合成", "提示音");
    /**
     * 机型 rb_type_1..rb_type_5 对应的 model 值
     */
    static final String[] MACHINE_MODELS = {"", "C-P1A", "C-L8A", "C-P8A", "HSP500"};
    /**
     * bt_1..bt_15 开关对应的参数与未设置时的值，"1" 为开启
     */
    static final String[][] SWITCH_PARAMS = {
            {"SystemAutoAccumCount", "0"}, {"UseHotSaleProduct", "0"}, {"MemberDisByDiscount", "0"},
            {"EnableRapidArchiving", "0"}, {"VipPassword", "1"}, {"PayAllMoney", "0"},
            {"HandOverReLogin", "0"}, {"OpenDutyFunc", "0"}, {"MustInputMemberSale", "0"},
            {"TurnWorkMoney", "0"}, {"ScaleProductUpdateWeight", "0"}, {"OnlinePayNotRemoveZero", "0"},
            {"tjmarkupRate", "0"}, {"ksmarkupRate", "0"}, {"ProductAmountHandleType", "0"}};

    /**
     * The inflated root, kept across view recreations so that later onCreateView calls reuse it
     * instead of inflating again.
     */
    private View fragment_parm;
    /**
     * Returned by ButterKnife.bind for the current view and replaced on every onCreateView.
     */
    private Unbinder unbinder;
    /**
     * Holds bt_1..bt_15 in the same order as SWITCH_PARAMS, so switches[i] and SWITCH_PARAMS[i]
     * describe one switch. It is built in initView.
     */
    private Button[] switches;
    /**
     * The drop-down that is showing or was last shown. showChoice refuses to open another while
     * this one is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Set by showChoice before the popup is created and read in getChildView, so each popup lists
     * the items of the row that opened it and reports back to that row's handler.
     */
    private List<String> popupItems;
    private PopupMemberSexAdapter.OnItemClickListener popupListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container there is nowhere to show the page, so no view is created and nothing
        // is bound.
        if (container == null) {
            return null;
        }
        // Inflated only on the first call. Later calls reuse the same tree, and initView below
        // resets its widgets from storage.
        if (fragment_parm == null) {
            fragment_parm = inflater.inflate(R.layout.fragment_parm_setting, container, false);
        }
        // Binding is repeated on every call because onDestroyView unbinds. initView fills the
        // bound fields, so it must come after this line.
        unbinder = ButterKnife.bind(this, fragment_parm);
        initView();
        return fragment_parm;
    }

    private void initView() {
        // Switch i shows as on only when its stored value is exactly "1". Any other text,
        // including the unset default, shows it as off.
        switches = new Button[]{bt_1, bt_2, bt_3, bt_4, bt_5, bt_6, bt_7, bt_8, bt_9, bt_10, bt_11, bt_12, bt_13, bt_14, bt_15};
        for (int i = 0; i < switches.length; i++) {
            switches[i].setSelected("1".equals(SharedPreferencesUtils.get(SWITCH_PARAMS[i][0], SWITCH_PARAMS[i][1])));
        }
        bt_ztl.setSelected(SpHelpUtils.isZtl_YC());
        // These keys are read as Boolean because onViewClicked stores them as the Boolean that
        // toggle returns.
        btVoiceTips.setSelected((Boolean) SharedPreferencesUtils.get("voice_tips_flag", false));
        btClearBarcode.setSelected(SpHelpUtils.autoClearScanBarcode());
        btOpenFace.setSelected(SpHelpUtils.getOpenFaceDetect());
        btScanPay.setSelected((Boolean) SharedPreferencesUtils.get("ScanCodePay", true));
        btAskMemberPayTips.setSelected((Boolean) SharedPreferencesUtils.get("AskMemberPayTips", false));
        btn_start_ai.setSelected((Boolean) SharedPreferencesUtils.get("START_AI", false));
        bt_start_correction.setSelected((Boolean) SharedPreferencesUtils.get("START_AI_JZ", false));
        // Gd_Print is the exception among the named switches: it is stored as "1"/"0" text,
        // matching the string that onViewClicked writes.
        btn_pending_order.setSelected("1".equals(SharedPreferencesUtils.get("Gd_Print", "0")));

        // The stored index goes through indexOf, so a missing or bad value shows the first entry.
        // For example, "2" shows 四舍五入到元 and "9" shows 不抹零.
        tv_wipe_mode.setText(WIPE_MODES.get(indexOf(WIPE_MODES.size(), (String) SharedPreferencesUtils.get("AmountHandle", "0"))));
        tvProductSortRule.setText((String) SharedPreferencesUtils.get("Product_Sort_Rule", SORT_RULES.get(0)));
        tvProductRow.setText((String) SharedPreferencesUtils.get("Product_Show_Row", "4"));
        tv_fontSize.setText((String) SharedPreferencesUtils.get("Product_Font_Size", "15"));
        // InputMemberSet is stored as an int, so it is turned into text here to reuse indexOf. For
        // example, an int 1 becomes "1" and selects 刷卡输入.
        tvInputMember.setText(INPUT_MEMBER_TYPES.get(indexOf(INPUT_MEMBER_TYPES.size(), "" + SharedPreferencesUtils.get("InputMemberSet", 0))));
        String sweepWay = (String) SharedPreferencesUtils.get("SweepWay", "");
        tv_sweep_way.setText(StringUtils.isNotBlank(sweepWay) ? sweepWay : SWEEP_WAYS.get(0));
        tvLesExit.setText((String) SharedPreferencesUtils.get("LePosServerUrl", LES_SERVERS.get(0)));
        tvVioceExit.setText(VOICE_TYPES.get(indexOf(VOICE_TYPES.size(), (String) SharedPreferencesUtils.get("voice_type_flag", "0"))));
        et_activateNum.setText((String) SharedPreferencesUtils.get("START_AI_JHNUM", ""));

        String displayMode = SpHelpUtils.getDisplayMode();
        // "0" selects text mode and "2" selects list mode. Any other value, including "1", selects
        // picture mode; this is the same mapping clickSave writes back.
        rg_productlist_mode.check("0".equals(displayMode) ? R.id.rb_word_mode : "2".equals(displayMode) ? R.id.rb_list_mode : R.id.rb_pic_mode);
        et_line.setText(SpHelpUtils.getLineNum());
        et_column.setText(SpHelpUtils.getColumnNum());
        RadioButton[] types = {rb_type_1, rb_type_2, rb_type_3, rb_type_4, rb_type_5};
        String model = SpHelpUtils.getMachineModel();
        // rb_type_i is checked only when the stored model equals MACHINE_MODELS[i]. If the stored
        // model matches no entry, no type is checked.
        for (int i = 0; i < MACHINE_MODELS.length; i++) {
            types[i].setChecked(MACHINE_MODELS[i].equals(model));
        }
    }

    /**
     * 保存的下标文字转成下标，不在范围内时取 0
     */
    private static int indexOf(int size, String value) {
        // With size 5, "3" gives 3, while "5", "-1" and "abc" all give 0.
        try {
            int index = Integer.parseInt(value);
            return index >= 0 && index < size ? index : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; an id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.ll_wipe_type_mode:
            case R.id.iv_arrow_wipe:
                // Each drop-down stores a value only when an item is picked, so closing the popup
                // without a pick leaves the setting as it was. AmountHandle gets the position as
                // text; for example, picking 抹分 stores "3".
                showChoice(ll_wipe_type_mode, WIPE_MODES, (value, position) -> {
                    tv_wipe_mode.setText(value);
                    SharedPreferencesUtils.put("AmountHandle", position + "");
                });
                break;
            case R.id.ll_product_sort_rule:
                showChoice(llProductSortRule, SORT_RULES, (value, position) -> {
                    tvProductSortRule.setText(value);
                    SharedPreferencesUtils.put("Product_Sort_Rule", value);
                });
                break;
            case R.id.ll_product_row:
                // Besides storing the text, the new row count is posted as a ProductRowChangeEvent
                // to EventBus subscribers.
                showChoice(llProductRow, PRODUCT_ROWS, (value, position) -> {
                    tvProductRow.setText(value);
                    SharedPreferencesUtils.put("Product_Show_Row", value);
                    EventBus.getDefault().post(new ProductRowChangeEvent(value));
                });
                break;
            case R.id.ll_fontSize:
                showChoice(ll_fontSize, FONT_SIZES, (value, position) -> {
                    tv_fontSize.setText(value);
                    SharedPreferencesUtils.put("Product_Font_Size", value);
                });
                break;
            case R.id.ll_input_member:
                showChoice(llInputMember, INPUT_MEMBER_TYPES, (value, position) -> {
                    tvInputMember.setText(value);
                    // Stored as an int position, unlike AmountHandle and voice_type_flag, which
                    // are stored as text.
                    SharedPreferencesUtils.put("InputMemberSet", position);
                });
                break;
            case R.id.ll_sweep_way:
                showChoice(llSweepWay, SWEEP_WAYS, (value, position) -> {
                    tv_sweep_way.setText(value);
                    SharedPreferencesUtils.put("SweepWay", value);
                });
                break;
            case R.id.ll_les_exit:
                showChoice(llLesExit, LES_SERVERS, (value, position) -> {
                    tvLesExit.setText(value);
                    SharedPreferencesUtils.put("LePosServerUrl", value);
                });
                break;
            case R.id.ll_vioce_exit:
                showChoice(llVioceExit, VOICE_TYPES, (value, position) -> {
                    tvVioceExit.setText(value);
                    SharedPreferencesUtils.put("voice_type_flag", position + "");
                });
                break;
            case R.id.bt_voice_tips:
                // toggle flips the button and returns its new state, which is stored as a Boolean.
                // voice_tips_flag is the same key that initView reads back.
                SharedPreferencesUtils.put("voice_tips_flag", toggle(btVoiceTips));
                break;
            case R.id.ll_clear_barcode:
                SharedPreferencesUtils.put("autoClearScanBarcode", toggle(btClearBarcode));
                break;
            case R.id.ll_open_face:
                SharedPreferencesUtils.put("OpenFaceDetect", toggle(btOpenFace));
                break;
            case R.id.bt_scan_pay:
                SharedPreferencesUtils.put("ScanCodePay", toggle(btScanPay));
                break;
            case R.id.ll_ask_member_pay_tips:
                SharedPreferencesUtils.put("AskMemberPayTips", toggle(btAskMemberPayTips));
                break;
            case R.id.btn_start_ai:
                SharedPreferencesUtils.put("START_AI", toggle(btn_start_ai));
                break;
            case R.id.bt_start_correction:
                SharedPreferencesUtils.put("START_AI_JZ", toggle(bt_start_correction));
                break;
            case R.id.ll_pending_order:
                // Gd_Print keeps the "1"/"0" form that initView compares against.
                SharedPreferencesUtils.put("Gd_Print", toggle(btn_pending_order) ? "1" : "0");
                break;
            case R.id.ll_ztl:
                SharedPreferencesUtils.put("Ztl_YC", toggle(bt_ztl));
                break;
            case R.id.ll_container_1:
                // Only the first parameter switch also posts AutoAddCountEvent, and it does so
                // after its new value is stored.
                switchParam(0);
                EventBus.getDefault().post(new AutoAddCountEvent());
                break;
            case R.id.ll_container_2:
                switchParam(1);
                break;
            case R.id.ll_container_3:
                switchParam(2);
                break;
            case R.id.ll_container_4:
                switchParam(3);
                break;
            case R.id.ll_container_5:
                switchParam(4);
                break;
            case R.id.ll_container_6:
                switchParam(5);
                break;
            case R.id.ll_container_7:
                switchParam(6);
                break;
            case R.id.ll_container_8:
                switchParam(7);
                break;
            // Index 8 is MustInputMemberSale in SWITCH_PARAMS; this row's id does not follow the
            // ll_container_n pattern.
            case R.id.ll_sale_need_member:
                switchParam(8);
                break;
            case R.id.ll_container_10:
                switchParam(9);
                break;
            // bt_11 and bt_12 are matched by the button ids themselves, and they toggle
            // ScaleProductUpdateWeight and OnlinePayNotRemoveZero.
            case R.id.bt_11:
                switchParam(10);
                break;
            case R.id.bt_12:
                switchParam(11);
                break;
            case R.id.ll_container_13:
                switchParam(12);
                break;
            case R.id.ll_container_14:
                switchParam(13);
                break;
            case R.id.ll_container_15:
                switchParam(14);
                break;
            case R.id.bt_AI_confirm:
                // A blank activation key is ignored, so nothing is sent for an empty field.
                String key = et_activateNum.getText().toString().trim();
                if (StringUtils.isNotBlank(key)) {
                    YoYoAIUtil.getInstance(mContext).setActivate(key);
                }
                break;
            case R.id.bt_learen:
                AiProductLearnActivity.startAiProductLearnActivity(mContext);
                break;
            case R.id.bt_ipDataSyn:
                YoYoAIUtil.doTransData();
                break;
            case R.id.bt_save:
                clickSave();
                break;
            default:
                break;
        }
    }

    /**
     * A button's selected state is its on state, so the returned value is what the button now
     * shows.
     */
    private static boolean toggle(Button button) {
        button.setSelected(!button.isSelected());
        return button.isSelected();
    }

    /**
     * index must be within 0..14. The switch flips, and its parameter becomes "1" when it is now
     * on and "0" when it is off.
     */
    private void switchParam(int index) {
        SharedPreferencesUtils.put(SWITCH_PARAMS[index][0], toggle(switches[index]) ? "1" : "0");
    }

    /**
     * 保存商品显示方式、行列数和机型；显示方式改变时通知收银页重排商品
     */
    private void clickSave() {
        // Picture mode is the fallback: when neither the text radio nor the list radio is checked,
        // "1" is written.
        String displayMode = rb_word_mode.isChecked() ? "0" : rb_list_mode.isChecked() ? "2" : "1";
        // The radio choice is compared with SpHelpUtils.getDisplayMode() before anything in this
        // method is written.
        boolean modeChanged = !displayMode.equals(SpHelpUtils.getDisplayMode());
        SharedPreferencesUtils.put("display_mode", displayMode);
        SharedPreferencesUtils.put("line_num", et_line.getText().toString().trim());
        SharedPreferencesUtils.put("column_num", et_column.getText().toString().trim());
        // The checked radio's position among rg_container's children selects the model. With
        // nothing checked, the lookup gives -1 and the stored model is left unchanged.
        int checked = rg_container.indexOfChild(rg_container.findViewById(rg_container.getCheckedRadioButtonId()));
        if (checked >= 0 && checked < MACHINE_MODELS.length) {
            SharedPreferencesUtils.put("model", MACHINE_MODELS[checked]);
        }
        // The event is posted only after all values are stored, so a subscriber that reads them
        // sees the new settings.
        if (modeChanged) {
            EventBus.getDefault().post(new ShowProductModelEvent());
        }
        // The confirmation shows even when nothing changed.
        new TipsDialogV3(mContext, R.mipmap.icon_right_green, "消息提示", "保存成功", 0, null).show();
    }

    private void showChoice(View anchor, List<String> items, PopupMemberSexAdapter.OnItemClickListener listener) {
        // Taps made while a popup is open are ignored, so popupItems and popupListener cannot be
        // swapped under a popup that is still showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupItems = items;
        popupListener = listener;
        // The popup is as wide as the row it drops from. This fragment is passed as the
        // ViewInterface whose getChildView fills the popup layout.
        popupWindow = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.popup_down_sex)
                .setWidthAndHeight(anchor.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the drop-down layout is handled here. The list shows popupItems, so showChoice must
        // have set that field first.
        if (layoutResId == R.layout.popup_down_sex) {
            RecyclerView rv_member_sex = view.findViewById(R.id.rv_member_sex);
            rv_member_sex.setLayoutManager(new LinearLayoutManager(getActivity()));
            PopupMemberSexAdapter adapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), popupItems);
            rv_member_sex.setAdapter(adapter);
            // The stored handler runs first, then the popup closes. The handler is the one
            // supplied by the row that opened this popup.
            adapter.setOnItemClickListener((value, position) -> {
                popupListener.onItemClick(value, position);
                popupWindow.dismiss();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; onCreateView binds them again on the retained
        // fragment_parm when the view is recreated.
        unbinder.unbind();
    }
}
