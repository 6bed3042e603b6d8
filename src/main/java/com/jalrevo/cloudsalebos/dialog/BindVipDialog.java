/*
 * Runs a dialog for issuing or binding a member card. The maintainer enters or searches member
 * details, picks type, clerk, payment method, sex and calendar from drop-down popups, and types
 * digits on an on-screen keypad that writes into whichever field has focus. Confirming (button or
 * Enter key) validates the form in checkData. Methods other than the three mobile ones hand the
 * result straight to the listener. Mobile ones first collect payment, either through an external
 * scanner activity that later re-enters via showScanResult or through a payment dialog chosen by
 * the stored pay type. Popup selections, typeId and the payment fields written by checkData are
 * shared state that getMemberBean and the payment callbacks read later, so checkData must run
 * before showScanResult.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.app.DatePickerDialog;
import android.content.Intent;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberCalendarAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.EditVipCardReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SelectMemberReturnListener;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MemberBillNoUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface so that every drop-down built here with
 * setViewOnclickListener(this) is filled by getChildView, which branches on the popup's layout id.
 */
public class BindVipDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {
    /**
     * Receives the final result: a member bean built by getMemberBean, the payment id and name,
     * the card price, the sell amount and the print checkbox state.
     */
    EditVipCardReturnBackListener backListener;
    @BindView(R.id.et_member_card_no)
    EditText et_member_card_no;
    @BindView(R.id.tv_member_type)
    TextView tv_member_type;
    @BindView(R.id.et_member_name)
    EditText et_member_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.tv_calender_type)
    TextView tv_calender_type;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.et_member_birthday)
    EditText et_member_birthday;
    @BindView(R.id.et_member_valid_time)
    EditText et_member_valid_time;
    @BindView(R.id.et_member_addres)
    EditText et_member_addres;
    @BindView(R.id.et_member_memo)
    EditText et_member_memo;
    @BindView(R.id.vip_card_price)
    TextView vip_card_price;
    @BindView(R.id.et_sell_card_price)
    EditText et_sell_card_price;
    @BindView(R.id.ll_clerk_container)
    LinearLayout ll_clerk_container;
    @BindView(R.id.tv_clerk)
    TextView tv_clerk;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_member_type_container)
    LinearLayout ll_member_type_container;
    @BindView(R.id.ll_calender_type)
    LinearLayout ll_calender_type;
    @BindView(R.id.ll_payway_container)
    LinearLayout ll_payway_container;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    /**
     * Host activity, used as the context for popups and dialogs and as the owner of the scanner's
     * startActivityForResult call.
     */
    private BaseActivity activity;
    private PopupWindow popupWindow_memberType;
    private PopupWindow popupWindow_clerk;
    private PopupWindow popupWindow_payway;
    private PopupWindow popupWindow_memberSex;
    private PopupWindow popupWindow_memberCalendar;
    /**
     * Last member type picked in the type popup; null until a pick, and it also drives both price
     * fields.
     */
    private MemberTypeBean memberTypeBean;
    /**
     * Clerk picked in the clerk popup; getMemberBean copies its code and name as the sale id and
     * sale name only when it is non-null.
     */
    private SysUserBean sysUserBean;
    /**
     * Payment method picked in the pay-way popup; when it is null, checkData falls back to the
     * default cash id and name.
     */
    private PayWayBean payWayBean;
    /**
     * Member type id from the constructor bean, a searched member or a type-popup pick;
     * getMemberBean writes it last, so it wins over memberTypeBean's id.
     */
    private String typeId;
    private MemberBean memberBean;
    /**
     * Member returned by the search dialog. Its values are copied into the form, and only the form
     * is read afterwards.
     */
    private MemberBean checkedMember;
    /**
     * amt, payname, payid and sellPrice are written by checkData and read again by showScanResult,
     * so they carry one confirmation into the scanner round trip.
     */
    private String amt;
    private String payname;
    private String payid;
    private String sellPrice;
    Button bt_query_member;
    /**
     * Goods detail list handed to the payment dialog used for pay type "2".
     */
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;

    /**
     * The member may be null; initData prefills the form only when one is given.
     */
    public BindVipDialog(BaseActivity activity, MemberBean memberBean, EditVipCardReturnBackListener backListener) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
        this.backListener = backListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView and before initViews and initData,
        // because those two read the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_vip);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @OnClick({R.id.bt_query_member, R.id.ll_sex, R.id.iv_close, R.id.bt_sure, R.id.bt_cancel, R.id.ll_calender_type, R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_00, R.id.bt_point, R.id.bt_back, R.id.ll_member_type, R.id.ll_clerk, R.id.tv_select_pay_way, R.id.iv_calendar})
    public void onViewClicked(View view) {
        // One handler serves every clickable view. The digit, "00" and point keys append text
        // through setText, and the back key sends the sentinel "-1", which setText treats as
        // delete-last-character.
        switch (view.getId()) {
            case R.id.bt_query_member:
                // The trimmed card number is the search key; a blank key is still passed on to the
                // search dialog.
                getData(et_member_card_no.getText().toString().trim(), activity);
                break;
            case R.id.ll_calender_type:
                showDownPop_memberCalendar(ll_calender_type);
                break;
            case R.id.ll_member_type:
                showDownPop_memberType(ll_member_type_container);
                break;
            case R.id.ll_sex:
                showDownPop_memberSex(tv_sex);

                break;
            case R.id.ll_clerk:
                showDownPop_clerk(ll_clerk_container);
                break;
            case R.id.iv_calendar:
                // The date picker opens on today's date from the default Calendar.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, hence the +1. Parts are not
                                // zero-padded, so month index 2 and day 5 end the text in "-3-5".
                                et_member_birthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }
                        , c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.iv_close:

                dismiss();
                break;
            case R.id.bt_sure:
                // The Enter keys in dispatchKeyEvent lead here as well, so both routes share the
                // same validation and fast-click guard.
                checkData();

                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.tv_select_pay_way:
                showDownPop_payway(ll_payway_container);

                break;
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
                setText("00");

                break;
            case R.id.bt_point:


                setText(".");

                break;
            case R.id.bt_back:
                // "-1" is not typed text; setText reads it as a request to remove the last
                // character of the focused field.
                setText("-1");
                break;
        }
    }

    public void getData(String key, final BaseActivity activity) {
        // Opens the member search dialog. Its callback takes element 0 of the returned list, so it
        // needs at least one member; the weChatFlag argument is ignored.
        ViceCardBindDetailDialog viceCardBindDetailDialog = new ViceCardBindDetailDialog(activity, key, new SelectMemberReturnListener() {
            @Override
            public void returnBack(List<MemberBean> bean, boolean weChatFlag) {
                MemberBean memberBean = bean.get(0);
                checkedMember = memberBean;
                setViewTextBycheckedMember(checkedMember);
            }
        });

        viceCardBindDetailDialog.show();
    }

    /**
     * 根据查询的会员信息给View设置值
     */
    public void setViewTextBycheckedMember(MemberBean memberBean) {

        // String concatenation renders a null value as the text "null" for these fields, while
        // birthday, valid date and memo use the ternaries to show empty text instead. Sex is left
        // unchanged, and typeId is updated so getMemberBean keeps the searched member's type.
        et_member_card_no.setText("" + memberBean.getVipno());
        et_member_name.setText("" + memberBean.getVipname());
        tv_member_type.setText("" + memberBean.getTypename());
        typeId = memberBean.getTypeid();
        et_phone_num.setText("" + memberBean.getMobile());
        et_member_birthday.setText(memberBean.getBirthday() != null ? memberBean.getBirthday() : "");
        et_member_valid_time.setText(memberBean.getValiddate() != null ? memberBean.getValiddate() : "");
        et_member_memo.setText(memberBean.getMemo() != null ? memberBean.getMemo() : "");
        vip_card_price.setText("" + memberBean.getNowmoney());
        et_sell_card_price.setText("" + memberBean.getPocketmoney());
        tv_pay_way.setText("" + memberBean.getPayname());
    }

    /***
     * 获取会员信息
     */
    public MemberBean getMemberByView(MemberBean bean) {
        // Fills the given bean, or a new one when null, from the form. Double.valueOf throws
        // NumberFormatException on text such as "." or "1.2.3". Payname and payid come from the
        // fields checkData writes, so they are null before the first confirmation.
        MemberBean memberBean = bean;

        if (memberBean == null) {
            memberBean = new MemberBean();
        }
        memberBean.setVipno("" + et_member_card_no.getText().toString());
        memberBean.setVipname("" + et_member_name.getText().toString());
        memberBean.setTypename("" + tv_member_type.getText().toString());
        memberBean.setMobile("" + et_phone_num.getText().toString());
        memberBean.setBirthday("" + et_member_birthday.getText().toString());
        memberBean.setValiddate("" + et_member_valid_time.getText().toString());
        memberBean.setMemo("" + et_member_memo.getText().toString());
        String suNewCardPrice = "" + vip_card_price.getText().toString();
        // isNotEmpty does not trim, so a price of only spaces would reach Double.valueOf.
        if (StringUtils.isNotEmpty(suNewCardPrice)) {
            memberBean.setNowmoney(Double.valueOf(suNewCardPrice));
        } else {
            memberBean.setNowmoney(0.0);
        }
        String suSellCardPrice = "" + et_sell_card_price.getText().toString();
        if (StringUtils.isNotEmpty(suSellCardPrice)) {
            memberBean.setPocketmoney(Double.valueOf(suSellCardPrice));
        } else {
            memberBean.setPocketmoney(0.0);
        }

        memberBean.setPayname(payname);
        memberBean.setPayid(payid);
        return memberBean;

    }

    /**
     * Sends focus back to the card number field. Because setText writes into the focused field,
     * the keypad targets the card number after any failed check.
     */
    private void setFoucus() {
        et_member_card_no.requestFocus();
        et_member_card_no.setFocusable(true);
        et_member_card_no.setFocusableInTouchMode(true);
    }
    /**
     * Checks run in a fixed order and the first failure shows a toast, refocuses the card field
     * and returns. A call that ToolsUtils.isFastClick(300) reports as a repeat is dropped, so a
     * double tap or repeated Enter cannot confirm twice.
     */
    public void checkData() {
        if (ToolsUtils.isFastClick(300)) {
            return;
        }
        if (TextUtils.isEmpty(et_member_card_no.getText().toString().trim())) {
            ToastUtils.showMessage("会员卡号不能为空");
            setFoucus();
            return;
        }
        if (TextUtils.isEmpty(tv_member_type.getText().toString().trim())) {
            ToastUtils.showMessage("会员类型无效");
            setFoucus();
            return;
        }
        if (TextUtils.isEmpty(et_member_name.getText().toString().trim())) {
            ToastUtils.showMessage("请输入会员姓名");
            setFoucus();
            return;
        }
        if (TextUtils.isEmpty(tv_pay_way.getText().toString().trim())) {
            ToastUtils.showMessage("请选择支付方式");
            setFoucus();
            return;
        }
        // The clerk check reads only the label, which just the clerk popup sets, so a clerk must
        // always be picked by hand.
        if (TextUtils.isEmpty(tv_clerk.getText().toString().trim())) {
            ToastUtils.showMessage("请选择业务员");
            setFoucus();
            return;
        }
        // The card price label becomes sellPrice and the editable sell price field becomes amt.
        // The value actually charged is amt.
        sellPrice = vip_card_price.getText().toString().trim();
        amt = et_sell_card_price.getText().toString().trim();
        // Defaults apply when the pay-way label was filled by a searched member rather than by the
        // popup, because payWayBean stays null in that case.
        payid = "01";
        payname = "现金";
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        }

        // Only these three exact method names go through a payment step. amt must parse as a
        // number here because every payment dialog is built with Double.parseDouble(amt); for
        // example, "abc" stops with a toast.
        if (payWayBean != null && (payWayBean.getName().equals("微信") || payWayBean.getName().equals("支付宝") || payWayBean.getName().equals("云闪付"))) {
            try {
                Double.parseDouble(amt);
            } catch (NumberFormatException e) {
                ToastUtils.showMessage("售卡金额无效");
                setFoucus();
                return;
            }
            // When the scanner service is available, the scan runs as an activity with request
            // code 1. Its code can reach this dialog only through showScanResult, which reuses the
            // values stored above.
            if (DeviceUtils.canOpenSunmiScanService()) {
                Intent intent = new Intent();
                intent.setAction("com.sunmi.scan");
                intent.setPackage("com.sunmi.codescanner");
                activity.startActivityForResult(intent, 1);
            } else {
                // Without the scanner, payment starts with an empty pay code and each payment
                // dialog takes its own route from there.
                aliWechatPay(payid, payname, sellPrice, amt, "");
            }
        } else {
            // Other methods need no payment step here, so the result goes straight to the
            // listener.
            backListener.returnBack(getMemberBean(), payid, payname, sellPrice, amt, cb_print.isChecked());
        }
    }

    private void bindcard(MemberBean mbean) {

    }

    /**
     * Dispatches on the stored pay type: "0" shows a tip that mobile payment is not configured,
     * and "1" to "4" each open a payment dialog with a fresh member bill number. Any other value
     * does nothing. Each success path calls the listener with the same arguments as the non-mobile
     * path. Types "1" and "3" also require a non-blank trade, while "2" and "4" accept successFlag
     * alone.
     */
    private void aliWechatPay(String payid, String payname, String sellPrice, String amt, String payCode) {
        if ("0".equals(SpHelpUtils.getPayType())) {
            TipsDialogV3 dialog = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置\n请使用其它支付方式", 0, null);
            dialog.show();
            // The dismiss listener puts focus back on the card field so the keypad and Enter key
            // keep working after the tip closes.
            dialog.setOnDismissListener(dialog1 -> setFoucus());
        } else if ("2".equals(SpHelpUtils.getPayType())) {
            // A new bill number is drawn for each payment attempt, so a retry after failure uses a
            // different number.
            String memberBillNo = MemberBillNoUtils.getMemerBillNo();
            new LesPayDialog(activity, lesPayGoodsDetailList, Double.parseDouble(amt), memberBillNo, payid, true, payCode, (trade, successFlag, payway, billNum, bean) -> {

                if (successFlag) {
                    backListener.returnBack(getMemberBean(), payid, payname, sellPrice, amt, cb_print.isChecked());
                } else {
                    if (StringUtils.isNotBlank(trade)) {
                        // A failure message containing that fixed marker text is replaced by the
                        // configured-parameters message. Any other non-blank message is shown as
                        // is.
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                    }
                }
            }).show();
        } else if ("1".equals(SpHelpUtils.getPayType())) {
            String memberBillNo = MemberBillNoUtils.getMemerBillNo();
            AliWxPayReceiveDialog dialog = new AliWxPayReceiveDialog(activity, Double.parseDouble(amt), memberBillNo
                    , payid, true, "会员卡充值", payCode, (trade, successFlag, payway, billNum, bean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>"+successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付状态为true 如果trade不为空支付成功
                    backListener.returnBack(getMemberBean(), payid, payname, sellPrice, amt, cb_print.isChecked());

                } else {
                    LogUtils.e("支付的时候失败啦--->>>>"+trade);
                    // Failure shows the trade text when present, and "支付失败" when it is empty.
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            dialog.show();
        } else if("3".equals(SpHelpUtils.getPayType())){
            String memberBillNo = MemberBillNoUtils.getMemerBillNo();
            MiLeYunPayDialog miLeYunPayDialog = new MiLeYunPayDialog(activity, Double.parseDouble(amt), memberBillNo, "",
                    payid, true, "会员卡充值", payCode, (trade, successFlag, payway,
                                                  billNum, bean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>"+successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付状态为true 如果trade不为空支付成功
                    backListener.returnBack(getMemberBean(), payid, payname, sellPrice, amt, cb_print.isChecked());

                } else {
                    LogUtils.e("支付的时候失败啦--->>>>"+trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            miLeYunPayDialog.show();
        } else if("4".equals(SpHelpUtils.getPayType())){
            String memberBillNo = MemberBillNoUtils.getMemerBillNo();
            BoYouPayDialog boYouPayDialog = new BoYouPayDialog(activity, Double.parseDouble(amt), memberBillNo,
                    payid, true, payCode,
                    (trade, successFlag, payway, billNum,bean) -> {
                        if (successFlag) {
                            backListener.returnBack(getMemberBean(), payid, payname, sellPrice, amt, cb_print.isChecked());

                        } else {
                            if (StringUtils.isNotBlank(trade)) {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                            }
                        }
                    });
            boYouPayDialog.show();

        }
    }

    /**
     * Shows a tip dialog without a button callback and refocuses the card field on dismiss, so
     * every failure path leaves the form ready for input.
     */
    private void showAlertDialog(int resId, String title, String msg) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, resId, title, msg, 0, null);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> setFoucus());
    }




    /**
     * Returns early while this popup is already showing, so repeated taps cannot stack copies.
     * Otherwise a new popup is built each time, sized to the container's measured width, and its
     * list is filled by getChildView.
     */
    public void showDownPop_memberType(View view) {
        if (popupWindow_memberType != null && popupWindow_memberType.isShowing()) {
            return;
        }
        popupWindow_memberType = new CommonPopupWindow.Builder(activity)
                //设置PopupWindow布局
                .setView(R.layout.popup_down_1)
                //设置宽高
                .setWidthAndHeight(ll_member_type_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                //设置PopupWindow里的子View及点击事件
                .setViewOnclickListener(this)
                //点击外部消失
                .setOutsideTouchable(true)
                .create();
        // The popup is anchored below the passed view; the caller passes the type container, which
        // also sets the width.
        popupWindow_memberType.showAsDropDown(view);
    }

    /**
     * Same pattern as the type popup, for picking the clerk.
     */
    public void showDownPop_clerk(View view) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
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
     * Same pattern, for picking the payment method from the filtered list built in getChildView.
     */
    public void showDownPop_payway(View view) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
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

    /**
     * Width comes from ll_sex, but the caller anchors the popup under tv_sex.
     */
    public void showDownPop_memberSex(View view) {
        if (popupWindow_memberSex != null && popupWindow_memberSex.isShowing()) {
            return;
        }
        popupWindow_memberSex = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_sex)
                .setWidthAndHeight(ll_sex.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_memberSex.showAsDropDown(view);
    }

    /**
     * Same pattern, for picking the calendar type label; that label is not copied into any member
     * bean built here.
     */
    public void showDownPop_memberCalendar(View view) {
        if (popupWindow_memberCalendar != null && popupWindow_memberCalendar.isShowing()) {
            return;
        }
        popupWindow_memberCalendar = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_calendar)
                .setWidthAndHeight(ll_calender_type.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_memberCalendar.showAsDropDown(view);
    }

    public MemberBean getMemberBean() {
        // Builds a new bean from the trimmed form values rather than updating memberBean or
        // checkedMember.
        String memberCardNo = et_member_card_no.getText().toString().trim();
        String memberType = tv_member_type.getText().toString().trim();
        String memberName = et_member_name.getText().toString().trim();
        String sex = tv_sex.getText().toString().trim();
        String phonoNum = et_phone_num.getText().toString().trim();
        String birthday = et_member_birthday.getText().toString().trim();

        String memberValidTime2 = et_member_valid_time.getText().toString().trim();
        String memberMemo = et_member_memo.getText().toString().trim();
        String vipCardPriceStr = vip_card_price.getText().toString().trim();


        MemberBean memberBean = new MemberBean();
        memberBean.setVipno(memberCardNo);
        memberBean.setVipname(memberName);
        memberBean.setTypename(memberType);
        memberBean.setSex(sex);
        memberBean.setMobile(phonoNum);

        // Birthday is set only when non-blank, so an empty field leaves the bean's birthday unset
        // instead of "".
        if (StringUtils.isNotBlank(birthday)) {
            memberBean.setBirthday(birthday);
        }
        double vipCardPrice = 0;
        // The type id set from memberTypeBean is overwritten further down by typeId. A type pick
        // sets both to the same id, so the later line decides.
        if (memberTypeBean != null) {
            memberBean.setTypeid(memberTypeBean.getTypeid());
        }
        if (sysUserBean != null) {
            memberBean.setSaleid(sysUserBean.getCode());
            memberBean.setSalename(sysUserBean.getName());
        }

        // A non-numeric card price such as "." throws NumberFormatException here. Empty text keeps
        // 0.
        if (StringUtils.isNotEmpty(vipCardPriceStr)) {
            vipCardPrice = Double.valueOf(vipCardPriceStr);
        }

        // Payname and payid come from the values checkData stored just before it calls this
        // method.
        memberBean.setPayname(payname);
        memberBean.setPayid(payid);
        memberBean.setTypeid(typeId);
        memberBean.setValiddate(memberValidTime2);
        memberBean.setMemo(memberMemo);
        // The balance holds the card price label, not the sell amount. For example, a card price
        // of 100.0 with a sell price of 80 stores 100.0, and the 80 goes to the listener as amt.
        memberBean.setNowmoney(vipCardPrice);//余额存入的是会员卡面额的钱
        return memberBean;

    }

    private void initData() {
        // Prefills from the constructor bean. Only typeId is kept, not memberTypeBean, so the
        // price fields stay empty until a type is picked.
        if (memberBean != null) {
            et_member_card_no.setText(memberBean.getVipno());
            tv_member_type.setText(memberBean.getTypename());
            et_member_birthday.setText(memberBean.getBirthday());
            et_member_name.setText(memberBean.getVipname());
            tv_sex.setText(memberBean.getSex());
            et_phone_num.setText(memberBean.getMobile());
            typeId = memberBean.getTypeid();
        }


    }

    private void initViews() {
        // The system keyboard is suppressed on these three fields so that input comes from the
        // on-screen keypad.
        hideSoftInputMethod(et_phone_num);
        hideSoftInputMethod(et_member_birthday);
        hideSoftInputMethod(et_sell_card_price);
        et_member_card_no.setFocusableInTouchMode(true);
        et_member_card_no.setFocusable(true);
        Boolean pintAddVipCardFlag = SpHelpUtils.getPintAddVipCardFlag();
        // The print checkbox starts from the saved flag, and each change is written back under
        // "print_add_vipcard_flag", so the choice carries over to the next dialog.
        cb_print.setChecked(pintAddVipCardFlag);
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("print_add_vipcard_flag", isChecked));
    }

    private void setText(String msg) {
        // Only these five fields accept keypad input. Valid time, memo, address and id card are
        // ignored.
        EditText[] items = new EditText[]{et_member_card_no, et_member_name, et_phone_num, et_member_birthday, et_sell_card_price};
        EditText temp = null;
        for (int i = 0; i < 5; i++) {
            EditText item = items[i];
            // Requires touch mode as well as focus, so keypad presses do nothing while the window
            // is not in touch mode.
            if (item.isFocusable() && item.hasFocus() && item.isInTouchMode()) {
                temp = item;
            }
        }

        // No qualifying field has focus, so the key press is dropped.
        if (temp == null) {
            return;
        }
        String str = temp.getText().toString().trim();
        // Deleting removes the last character of the trimmed text, for example "123" becomes "12".
        // On empty text nothing is removed and only the cursor step below runs.
        if (msg.equals("-1")) {
            if (!TextUtils.isEmpty(str)) {
                String substring = str.substring(0, str.length() - 1);
                temp.setText(substring);
                String trim = temp.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    temp.setSelection(trim.length());
                }
                return;
            }
        } else {
            // Appending works on the trimmed text, so surrounding spaces are dropped on every key.
            // For example, "12" plus the "00" key gives "1200".
            temp.setText(!TextUtils.isEmpty(str) ? str + msg : msg);
        }
        String trim = temp.getText().toString().trim();
        // The cursor is moved to the end so the next key appends visually where the text grows.
        if (!TextUtils.isEmpty(trim)) {
            temp.setSelection(trim.length());
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Fills a popup by its layout id. Each case builds a vertical list, sets an adapter from a
        // database helper or a fixed list, and on item click stores the choice, updates the label
        // and dismisses its popup.
        switch (layoutResId) {
            case R.layout.popup_down_1:

                RecyclerView rv_member_type = (RecyclerView) view.findViewById(R.id.rv_member_type);

                rv_member_type.setLayoutManager(new LinearLayoutManager(activity));
                PopupAdapter adapter = new PopupAdapter(activity, MemberTypeDaoHelper.queryAll());
                rv_member_type.setAdapter(adapter);
                // Picking a type also writes its sale money into both the card price and the sell
                // price fields, so a type with 100.0 shows "100.0" in each. A later manual edit of
                // the sell price keeps only the edit.
                adapter.setOnItemClickListener(bean -> {
                    memberTypeBean = bean;
                    tv_member_type.setText(bean.getName());
                    typeId = bean.getTypeid();
                    popupWindow_memberType.dismiss();
                    double salemoney = memberTypeBean.getSalemoney();
                    vip_card_price.setText("" + salemoney);
                    et_sell_card_price.setText("" + salemoney);
                });

                break;

            case R.layout.popup_down_clerk:
                RecyclerView rv_clerk = (RecyclerView) view.findViewById(R.id.rv_clerk);

                rv_clerk.setLayoutManager(new LinearLayoutManager(activity));
                PopupClerkAdapter clerkAdapter = new PopupClerkAdapter(activity, SysUserDaoHelper.queryClerkList());
                rv_clerk.setAdapter(clerkAdapter);
                clerkAdapter.setOnItemClickListener(bean -> {
                    sysUserBean = bean;
                    tv_clerk.setText(bean.getName());
                    popupWindow_clerk.dismiss();
                });

                break;

            case R.layout.popup_down_payway:
                RecyclerView rv_pay_way = (RecyclerView) view.findViewById(R.id.rv_pay_way);

                rv_pay_way.setLayoutManager(new LinearLayoutManager(activity));
                List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();
                List<PayWayBean> payWayBeans1 = new ArrayList<>();
                // Methods are excluded by exact name match. Any method whose name differs even
                // slightly stays in the list.
                for (PayWayBean bean : payWayBeans) {
                    //屏蔽购物券、抹零、会员挂账、积分抵现和会员卡支付方式
                    if (!bean.getName().equals("购物券") && !bean.getName().equals("抹零") && !bean.getName().equals("会员挂账") && !bean.getName().equals("积分抵现") && !bean.getName().equals("会员卡")
                            ) {
                        payWayBeans1.add(bean);
                    }
                }
                PopuppayWayAdapter popuppayWayAdapter = new PopuppayWayAdapter(activity, payWayBeans1);
                rv_pay_way.setAdapter(popuppayWayAdapter);
                popuppayWayAdapter.setOnItemClickListener(bean -> {
                    payWayBean = bean;
                    tv_pay_way.setText(bean.getName());
                    popupWindow_payway.dismiss();
                });
                break;

            case R.layout.popup_down_sex:
                RecyclerView rv_member_sex = (RecyclerView) view.findViewById(R.id.rv_member_sex);

                rv_member_sex.setLayoutManager(new LinearLayoutManager(activity));
                List<String> sex = new ArrayList<>();
                // Fixed options in display order; the chosen text is written to tv_sex and later
                // copied by getMemberBean.
                sex.add("男");
                sex.add("女");

                PopupMemberSexAdapter memberSexAdapter = new PopupMemberSexAdapter(activity, sex);
                rv_member_sex.setAdapter(memberSexAdapter);
                memberSexAdapter.setOnItemClickListener((bean, position) -> {
                    tv_sex.setText(bean);
                    popupWindow_memberSex.dismiss();
                });
                break;
            case R.layout.popup_down_calendar:
                RecyclerView rv_member_calendar = (RecyclerView) view.findViewById(R.id.rv_member_calendar);

                rv_member_calendar.setLayoutManager(new LinearLayoutManager(activity));
                List<String> data = new ArrayList<>();
                data.add("公历");
                data.add("农历");


                PopupMemberCalendarAdapter memberCalendarAdapter = new PopupMemberCalendarAdapter(activity, data);
                rv_member_calendar.setAdapter(memberCalendarAdapter);
                memberCalendarAdapter.setOnItemClickListener((bean, position) -> {
                    tv_calender_type.setText(bean);
                    popupWindow_memberCalendar.dismiss();
                });
                break;
        }

    }

    /**
     * 禁用系统软键盘
     */
    public void hideSoftInputMethod(EditText ed) {
        // Forces the window's soft input state to always hidden, then turns off show-on-focus for
        // the given field through reflection. The method name depends on the API level.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        // Below API 14 neither method name applies, so the field falls back to TYPE_NULL input,
        // which also blocks the system keyboard.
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
                // A missing method gets the same TYPE_NULL fallback. Other reflection failures are
                // only printed, so the keyboard may still appear on that field.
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
        // Both Enter keys trigger confirmation on ACTION_DOWN only and are consumed, so the
        // matching ACTION_UP cannot confirm a second time and no field ever receives the Enter.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            checkData();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData();
            return true;
        }
        return super.dispatchKeyEvent(event);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog directly instead of passing through the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called with the scanned pay code. It expects checkData to have stored payid, payname,
     * sellPrice and amt first, since it reuses them unchanged.
     */
    public void showScanResult(String payCode) {
        LogUtils.e("aliWechatPay != null");
        aliWechatPay(payid, payname, sellPrice, amt, payCode);
    }

}
