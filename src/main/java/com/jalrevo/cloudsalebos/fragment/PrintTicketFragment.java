/*
 * Shows and saves the printer and ticket settings, split into two panels that the two tab buttons
 * switch between. The printer panel restores the model, connection type (USB, Bluetooth or COM),
 * paper width and discount-price flag from SharedPreferencesUtils and writes each change back as
 * soon as it is made. Connection attempts run on the RxJava io scheduler, and their Boolean result
 * is shown on the main thread as the saved address plus a status suffix; the matching contact
 * button stays clickable only while a retry makes sense. The ticket panel edits header, footer and
 * logo-path text, which is written only when the save button is pressed. Device lists gathered by
 * USB enumeration, Bluetooth discovery and the COM connect list back the drop-down popups that
 * getChildView fills.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupCOMAddressAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupUsbAddressAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.UsbContactBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.AutoReplyPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.FkInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.wuhaojie.bthelper.BtHelperClient;
import top.wuhaojie.bthelper.OnSearchDeviceListener;

/**
 * 打印设置
 *
 */
public class PrintTicketFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * Tab button for the printer panel; its selected state, together with index, records which of
     * the two panels is visible.
     */
    @BindView(R.id.bt_printer_set)
    Button bt_printer_set;
    @BindView(R.id.bt_ticket_set)
    Button bt_ticket_set;
    /**
     * The two panels shown one at a time: the printer panel starts visible and onViewClicked swaps
     * them.
     */
    @BindView(R.id.ll_printer_set)
    LinearLayout ll_printer_set;
    @BindView(R.id.ll_ticket_set)
    LinearLayout ll_ticket_set;
    /**
     * The three connection-type buttons have no shared RadioGroup, so GRadioGroup keeps only one
     * of them checked and reacts to user clicks on them.
     */
    @BindView(R.id.rb_usb)
    RadioButton rb_usb;
    @BindView(R.id.rb_bt)
    RadioButton rb_bt;
    @BindView(R.id.rb_com)
    RadioButton rb_com;
    /**
     * Shows the saved USB address with a status suffix in parentheses; GRadioGroup checks that
     * this text is non-empty before it tries to connect over USB.
     */
    @BindView(R.id.tv_usb_address)
    TextView tv_usb_address;
    @BindView(R.id.ll_bt)
    LinearLayout ll_bt;
    @BindView(R.id.ll_usb)
    LinearLayout ll_usb;
    @BindView(R.id.ll_com)
    LinearLayout ll_com;
    @BindView(R.id.ll_printer_container)
    LinearLayout ll_printer_container;
    /**
     * Each contact button is clickable with the selector_button background after a failed or
     * pending connection, and unclickable with the gray background once the printer reports
     * connected.
     */
    @BindView(R.id.bt_contact_bt)
    Button bt_contact_bt;
    @BindView(R.id.bt_contact_com)
    Button bt_contact_com;
    @BindView(R.id.bt_contact)
    Button bt_contact;
    @BindView(R.id.tv_printer)
    TextView tv_printer;
    /**
     * Paper-width choices inside rg; the listener set in initView stores them as printer_type "1"
     * (58), "2" (76) and "3" (80).
     */
    @BindView(R.id.rb_76)
    RadioButton rb_76;
    @BindView(R.id.rb_58)
    RadioButton rb_58;
    @BindView(R.id.rb_80)
    RadioButton rb_80;
    @BindView(R.id.tv_bt_address)
    TextView tv_bt_address;
    @BindView(R.id.tv_com_address)
    TextView tv_com_address;
    @BindView(R.id.iv_printer)
    ImageView iv_printer;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Holds the COM connection row, made visible only for the model served by ZQInitPrintUtil.
     */
    @BindView(R.id.ll_com_able)
    LinearLayout ll_com_able;
    @BindView(R.id.et_ticket_title_1)
    EditText et_ticket_title_1;
    @BindView(R.id.et_ticket_title_2)
    EditText et_ticket_title_2;
    @BindView(R.id.et_ticket_title_3)
    EditText et_ticket_title_3;
    @BindView(R.id.et_ticket_foot_1)
    EditText et_ticket_foot_1;
    @BindView(R.id.et_ticket_foot_2)
    EditText et_ticket_foot_2;
    @BindView(R.id.et_ticket_foot_3)
    EditText et_ticket_foot_3;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Declared as EditText despite the tv_ prefix; holds the header logo's file path, filled in by
     * onActivityResult with request code 1 and saved under "head_logo".
     */
    @BindView(R.id.tv_title_logo)
    EditText tv_ticket_title_logo;
    @BindView(R.id.tv_foot_logo)
    EditText tv_ticket_foot_logo;
    /**
     * USB section, hidden while the selected model name is the one the filter in EnumUsb treats
     * specially.
     */
    @BindView(R.id.llUsB)
    LinearLayout llUsB;
    /**
     * Mirrors the boolean stored under "non_print_dis_price"; each toggle writes the new checked
     * state straight back.
     */
    @BindView(R.id.cb_print_discount_price)
    CheckBox cbPrintDiscountPrice;
    @BindView(R.id.et_store_name_set)
    EditText et_store_name;
    /**
     * Cached root view, inflated on the first onCreateView and reused when the fragment's view is
     * created again.
     */
    private View fragment_parameters;

    /**
     * Each popup field holds the last popup created; a new one is built on every show unless the
     * previous one is still showing.
     */
    private PopupWindow popupWindow_usbAddress;
    private PopupWindow popupWindow_btAddress;
    private PopupWindow popupWindow_comAddress;
    private CommonPopupWindow popupWindow_printer;
    /**
     * Connection list for the COM popup; the reference is replaced with ZQInitPrintUtil's list
     * when that model is selected, and the popup adapter is built from whatever list this field
     * holds at that time.
     */
    List<String> comAddress = new ArrayList<>();
    /**
     * Stays null until the Bluetooth popup is first built; discovery callbacks check it to decide
     * whether a found device goes into btAddress directly or through the adapter.
     */
    private PopupUsbAddressAdapter btAdapter;
    private PopupCOMAddressAdapter comAdapter;
    Unbinder unbinder;
    /**
     * 0 while the printer panel is showing, 1 while the ticket panel is showing; the tab handlers
     * skip the view changes when the tapped tab is already current.
     */
    private int index;

    /**
     * Rebuilt by each EnumUsb call, with entries of the form
     * "VID:<vendorId>,PID:<productId>(<productName>)", or without the name part on platforms
     * before API 21.
     */
    ArrayList<String> usbAddress = new ArrayList<>();
    /**
     * Discovered Bluetooth devices as "address" or "address(name)", appended while the popup's
     * adapter does not exist yet.
     */
    ArrayList<String> btAddress = new ArrayList<>();
    /**
     * Becomes true after the first completed Bluetooth search, so the "search complete" toast
     * appears at most once per fragment instance.
     */
    private boolean searchComplete = false;

    /**
     * Set when a Bluetooth search starts and closed from onDestroyView through closeBluetooth.
     */
    private BtHelperClient mClient;


    /**
     * Returns no view when there is no container. Binding, initView and initData run on every view
     * creation, in that order: initData reads the radio buttons' checked state, which initView
     * restores from preferences first.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_print_ticket, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_parameters);
        initView();
        initData();
        return fragment_parameters;
    }

    public void initView() {
        // With index at its initial 0, the printer tab starts selected to match the printer panel
        // being visible.
        bt_printer_set.setSelected(true);
        tv_printer.setText(SpHelpUtils.getPrinterName());
        // The USB section is hidden for one model name, and the same check runs again whenever a
        // model is picked in the printer popup.
        if (SpHelpUtils.getPrinterName().equals("商米T1/T2/S2")) {
            llUsB.setVisibility(View.GONE);
        } else {
            llUsB.setVisibility(View.VISIBLE);
        }
        setTicketInfo();
        // EventBus refuses a second registration of the same subscriber, so this registration must
        // stay paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        //设置纸张
        String printerType = SpHelpUtils.getPrinterType();
        // Any stored value other than "1", "2" or "3" leaves no paper-width button checked.
        switch (printerType) {
            case "1":
                rb_58.setChecked(true);
                break;
            case "2":
                rb_76.setChecked(true);
                break;
            case "3":
                rb_80.setChecked(true);
                break;
        }
        //设置默认连接方式
        new GRadioGroup(rb_usb, rb_bt, rb_com);
        // GRadioGroup is attached just before this, but setChecked from code does not fire a click
        // listener, so restoring print_type ("1" USB, "2" Bluetooth, "3" COM) neither rewrites the
        // preference nor starts a connection.
        String printType = SpHelpUtils.getPrintType();
        switch (printType) {
            case "1":
                rb_usb.setChecked(true);
                break;
            case "2":
                rb_bt.setChecked(true);
                break;
            case "3":
                rb_com.setChecked(true);
                break;
        }

        // The COM row and its connect list exist only for this model, and the list is fetched on
        // the main thread here.
        if (StringUtils.isEquals("智崎", SpHelpUtils.getPrinterName())) {
            ll_com_able.setVisibility(View.VISIBLE);
            comAddress = ZQInitPrintUtil.getInstance().getConnectList(mContext);
        } else {
            ll_com_able.setVisibility(View.GONE);
        }
        // This listener is attached after the restore above, so the initial setChecked call does
        // not write printer_type back; only later user changes do.
        rg.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.rb_58:
                    SharedPreferencesUtils.put("printer_type", "1");
                    break;
                case R.id.rb_76:
                    SharedPreferencesUtils.put("printer_type", "2");
                    break;
                case R.id.rb_80:
                    SharedPreferencesUtils.put("printer_type", "3");
                    break;
            }
        });
        // The checked state is set before the listener is attached for the same reason, so
        // restoring it does not trigger a write.
        cbPrintDiscountPrice.setChecked(SpHelpUtils.getPrintDisPriceSetFlag());
        cbPrintDiscountPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.put("non_print_dis_price", isChecked);
        });
    }

    /**
     * Reads the ten ticket keys that the save button writes, with "" as the default, so a first
     * run shows empty fields; each cast assumes the stored value is the String that bt_save puts
     * there.
     */
    private void setTicketInfo() {
        String head = (String) SharedPreferencesUtils.get("head", "");
        String storeName = (String) SharedPreferencesUtils.get("store_name_set", "");
        String title1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title3 = (String) SharedPreferencesUtils.get("title_3", "");
        String foot1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String foot2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String foot3 = (String) SharedPreferencesUtils.get("foot_3", "");
        String headLogo = (String) SharedPreferencesUtils.get("head_logo", "");
        String footLogo = (String) SharedPreferencesUtils.get("foot_logo", "");
        et_store_name.setText(storeName);
        et_title.setText(head);
        et_ticket_title_1.setText(title1);
        et_ticket_title_2.setText(title2);
        et_ticket_title_3.setText(title3);
        et_ticket_foot_1.setText(foot1);
        et_ticket_foot_2.setText(foot2);
        et_ticket_foot_3.setText(foot3);
        tv_ticket_title_logo.setText(headLogo);
        tv_ticket_foot_logo.setText(footLogo);
    }

    /**
     * Single click handler for every bound control; each case either opens a popup, switches the
     * panel, starts a connection, starts an image pick or saves the ticket fields.
     */
    @OnClick({R.id.ll_printer_container, R.id.ll_usb, R.id.ll_bt, R.id.ll_com, R.id.bt_printer_set,
            R.id.bt_ticket_set, R.id.bt_contact, R.id.bt_contact_bt, R.id.bt_contact_com, R.id.bt_save, R.id.tv_title_logo, R.id.tv_foot_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_printer_container:
                showDownPop_printer_select(view);
                break;
            case R.id.ll_usb:
                showDownPop_usbAddress(ll_usb);
                break;
            case R.id.ll_bt:
                showDownPop_btAddress(ll_bt);
                break;
            case R.id.ll_com:
                showDownPop_comAddress(ll_com);
                break;
            // Switching tabs toggles both buttons' selected state and both panels' visibility,
            // then records the new index.
            case R.id.bt_printer_set:
                if (index != 0) {
                    bt_printer_set.setSelected(true);
                    bt_ticket_set.setSelected(false);
                    ll_printer_set.setVisibility(View.VISIBLE);
                    ll_ticket_set.setVisibility(View.GONE);
                }
                index = 0;
                break;
            case R.id.bt_ticket_set:
                if (index != 1) {
                    bt_printer_set.setSelected(false);
                    bt_ticket_set.setSelected(true);
                    ll_printer_set.setVisibility(View.GONE);
                    ll_ticket_set.setVisibility(View.VISIBLE);
                }
                index = 1;
                break;
            // A USB connect is attempted only when the USB connection type is checked; otherwise
            // the click does nothing.
            case R.id.bt_contact:
                if (rb_usb.isChecked()) {
                    // This model connects through AutoReplyPrintUtils directly on the main thread,
                    // and the label reads isConnected right after connect returns.
                    if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                        AutoReplyPrintUtils.getInstance().connect();
                        tv_usb_address.setText(SpHelpUtils.getUSBAddress() +
                                (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));
                    } else {
                        // Connecting runs on the io scheduler and the result is applied on the
                        // main thread. bindUntilEvent(DESTROY_VIEW) ends the chain if the view is
                        // destroyed first, so a late result is dropped.
                        Observable.create((ObservableEmitter<Boolean> e) -> {
                            // The emitted Boolean comes from the model-specific helper: for the
                            // first two branches a new USB instance is created and then its status
                            // is read, while the ZQInitPrintUtil branch reads its connection flag
                            // after connect.
                            if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                                FkInitPrintUtil.setUSBInstance();
                                e.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.instance));
                                e.onComplete();
                            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                ZQInitPrintUtil.getInstance().connect(mContext);
                                e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                e.onComplete();
                            } else {
                                InitPrintUtil.setUSBInstance();
                                e.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.instance));
                                e.onComplete();
                            }

                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .subscribe(new ByCloudObserver<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean response) {
                                        // "已连接" means connected and "连接异常" means connection error;
                                        // for example, a saved address "VID:1234,PID:5678(POS)"
                                        // with a true result is shown as
                                        // "VID:1234,PID:5678(POS)(已连接)".
                                        String substring;
                                        if (response) {
                                            substring = "已连接";
                                        } else {
                                            substring = "连接异常";
                                        }
                                        String usbAddress = SpHelpUtils.getUSBAddress();
                                        tv_usb_address.setText(usbAddress + "(" + substring + ")");
                                        // An error makes the contact button clickable again for a
                                        // retry, while a success grays it out and disables it.
                                        if (substring.equals("连接异常")) {
                                            bt_contact.setClickable(true);
                                            bt_contact.setBackgroundResource(R.drawable.selector_button);
                                        } else {
                                            bt_contact.setClickable(false);
                                            bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        tv_usb_address.setText(SpHelpUtils.getUSBAddress() + "(连接异常)");
                                        bt_contact.setClickable(true);
                                        bt_contact.setBackgroundResource(R.drawable.selector_button);
                                    }
                                });
                    }
                }
                break;
            // The Bluetooth connect attempt runs only when Bluetooth is the checked connection
            // type; the progress dialog ("connecting...") is closed again in both onSuccess and
            // onFailure.
            case R.id.bt_contact_bt:
                if (rb_bt.isChecked()) {
                    ((BaseActivity) getActivity()).showCustomDialog("连接中...");
                    Observable.create((ObservableEmitter<Boolean> e) -> {
                        // setBTInstance is called before the status is read so the check runs
                        // against the instance it creates.
                        InitPrintUtil.setBTInstance();
                        e.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.instance));
                        e.onComplete();
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new ByCloudObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean response) {
                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                    String substring;
                                    if (response) {
                                        substring = "已连接";
                                    } else {
                                        substring = "连接异常";
                                    }
                                    // The label is rebuilt from the saved Bluetooth address rather
                                    // than from its current text, so an earlier status suffix is
                                    // not repeated.
                                    String btAddress = SpHelpUtils.getBTAddress();
                                    tv_bt_address.setText(btAddress + "(" + substring + ")");
                                    if (substring.equals("连接异常")) {
                                        bt_contact_bt.setClickable(true);
                                        bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                                    } else {
                                        bt_contact_bt.setClickable(false);
                                        bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                    }
                                }


                                @Override
                                public void onFailure(Throwable e) {
                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                    tv_bt_address.setText(SpHelpUtils.getBTAddress() + "(连接异常)");
                                    bt_contact_bt.setClickable(true);
                                    bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                                }
                            });
                }

                break;
            // The request code tells onActivityResult which field receives the picked image path:
            // 1 for the header logo, 2 for the footer logo.
            case R.id.tv_title_logo:
                getLogo(1);
                break;
            case R.id.tv_foot_logo:
                getLogo(2);
                break;
            // Trimmed field values are written under the same keys setTicketInfo reads, so the
            // next view creation restores exactly what was saved; printer and connection choices
            // are not part of this save because they are stored the moment they change.
            case R.id.bt_save:
                String head = et_title.getText().toString().trim();
                String storeName = et_store_name.getText().toString().trim();
                String title1 = et_ticket_title_1.getText().toString().trim();
                String title2 = et_ticket_title_2.getText().toString().trim();
                String title3 = et_ticket_title_3.getText().toString().trim();
                String foot1 = et_ticket_foot_1.getText().toString().trim();
                String foot2 = et_ticket_foot_2.getText().toString().trim();
                String foot3 = et_ticket_foot_3.getText().toString().trim();
                String headLogo = tv_ticket_title_logo.getText().toString().trim();
                String footLogo = tv_ticket_foot_logo.getText().toString().trim();
                SharedPreferencesUtils.put("head", head == null ? "" : head);
                SharedPreferencesUtils.put("store_name_set", storeName == null ? "" : storeName);
                SharedPreferencesUtils.put("title_1", title1 == null ? "" : title1);
                SharedPreferencesUtils.put("title_2", title2 == null ? "" : title2);
                SharedPreferencesUtils.put("title_3", title3 == null ? "" : title3);
                SharedPreferencesUtils.put("foot_1", foot1 == null ? "" : foot1);
                SharedPreferencesUtils.put("foot_2", foot2 == null ? "" : foot2);
                SharedPreferencesUtils.put("foot_3", foot3 == null ? "" : foot3);
                SharedPreferencesUtils.put("head_logo", headLogo == null ? "" : headLogo);
                SharedPreferencesUtils.put("foot_logo", footLogo == null ? "" : footLogo);
                // "保存成功" means the save succeeded.
                ToastUtils.showMessage("保存成功");
                break;
        }
    }


    /**
     * Returns without showing anything if this popup is already open; otherwise a new popup, as
     * wide as the tapped row, drops down below it and is filled through getChildView with the
     * current usbAddress contents.
     */
    public void showDownPop_usbAddress(View view) {
        if (popupWindow_usbAddress != null && popupWindow_usbAddress.isShowing()) {
            return;
        } else {
            popupWindow_usbAddress = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_down_usb_address)
                    .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        }
        popupWindow_usbAddress.showAsDropDown(view);
    }

    /**
     * Same pattern as the USB popup; rebuilding it each time also gives btAdapter a new adapter
     * over btAddress.
     */
    public void showDownPop_btAddress(View view) {
        if (popupWindow_btAddress != null && popupWindow_btAddress.isShowing()) {
            return;
        } else {
            popupWindow_btAddress = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_down_bt_address)
                    .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        }
        popupWindow_btAddress.showAsDropDown(view);
    }

    /**
     * Same pattern again, so the COM list adapter is built from whatever comAddress refers to when
     * the popup opens.
     */
    public void showDownPop_comAddress(View view) {
        if (popupWindow_comAddress != null && popupWindow_comAddress.isShowing()) {
            return;
        } else {
            popupWindow_comAddress = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_down_com_address)
                    .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        }
        popupWindow_comAddress.showAsDropDown(view);
    }

    /**
     * Runs after initView: lists USB devices without connecting, starts Bluetooth discovery and
     * checks the saved Bluetooth printer, then checks the saved COM printer.
     */
    public void initData() {
        EnumUsb(false);
        openAndFindDevice();
        comOpen();
    }

    /**
     * Only when COM is the checked type and an address is saved does this try to connect; in every
     * case with a saved address the label and button are first set to the error state.
     */
    private void comOpen() {
        String address = SpHelpUtils.getComAddress();
        if (rb_com.isChecked() && !TextUtils.isEmpty(address)) {
            Observable.create((ObservableEmitter<Boolean> e) -> {
                if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                    ZQInitPrintUtil.getInstance().connect(mContext);
                    e.onNext(ZQInitPrintUtil.getContentFlag().get());
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            String substring;
                            if (response) {
                                substring = "已连接";
                            } else {
                                substring = "连接异常";
                            }
                            tv_com_address.setText(address + "(" + substring + ")");
                            if (substring.equals("连接异常")) {
                                bt_contact_com.setClickable(true);
                                bt_contact_com.setBackgroundResource(R.drawable.selector_button);
                            } else {
                                bt_contact_com.setClickable(false);
                                bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            LogUtils.e("打印失败");
                        }
                    });
        }
        // These lines run right after subscribe, before the main-thread result arrives, so the
        // label reads "(连接异常)" until a successful result replaces it.
        if (!TextUtils.isEmpty(address)) {
            tv_com_address.setText(address + "(连接异常)");
            // The COM contact button is enabled only while COM is the selected connection type,
            // and grayed out otherwise.
            if (rb_com.isChecked()) {
                bt_contact_com.setClickable(true);
                bt_contact_com.setBackgroundResource(R.drawable.selector_button);
            } else {
                bt_contact_com.setClickable(false);
                bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
        }
        // Sets the same error-state label and button for a saved Bluetooth address.
        if (!TextUtils.isEmpty(SpHelpUtils.getBTAddress())) {
            tv_bt_address.setText(SpHelpUtils.getBTAddress() + "(连接异常)");
            if (rb_bt.isChecked()) {
                bt_contact_bt.setClickable(true);
                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
            } else {
                bt_contact_bt.setClickable(false);
                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
        }
    }

    private void EnumBt() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pointer Pinst = null;
                IntByReference IRi = new IntByReference(0);
                //扫描到设备
                printerlibs_caysnpos.on_btdevice_discovered_a_callback OnDiscovered = new printerlibs_caysnpos.on_btdevice_discovered_a_callback() {
                    @Override
                    public void on_btdevice_discovered_a(String device_name, final String device_address, Pointer private_data) {
                        String nameStr = "";
                        if (!TextUtils.isEmpty(device_name) && !device_name.equals("null")) {
                            nameStr = "(" + device_name + ")";
                        } else {
                            nameStr = "";
                        }
                        if (btAdapter == null) {
                            LogUtils.e("adapter 为null  添加btaddress::" + device_address + nameStr);
                            btAddress.add(device_address + nameStr);
                        } else {
                            LogUtils.e("adapter 不为null  动态添加btaddress::" + device_address + nameStr);
                            btAdapter.addData(device_address + nameStr);
                        }
                    }
                };
                //扫描12秒
                printerlibs_caysnpos.INSTANCE.CaysnPos_EnumBtDeviceA(12000, IRi, OnDiscovered, Pinst);
            }
        }).start();
        String btAddress = SpHelpUtils.getBTAddress();
        if (rb_bt.isChecked() && !TextUtils.isEmpty(btAddress)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InitPrintUtil.getBTInstance();
                }
            }).start();
        }
        tv_bt_address.setText(btAddress);
    }

    /**
     * Rebuilds usbAddress from the attached USB printers and sets the USB label and button. Only
     * when isContent is true, USB is checked, an address is saved and that exact address string is
     * among the attached devices does it try to connect; initData and a model change pass false,
     * the UsbContactBean event passes true.
     */
    private void EnumUsb(Boolean isContent) {
        //usb 收索
        tv_usb_address.setText("");
        usbAddress.clear();
        List<UsbDevice> printer = getUsbPrinter(mContext);
        if (printer.size() > 0) {
            for (UsbDevice usbDevice : printer) {
                int productId = usbDevice.getProductId();
                int vendorId = usbDevice.getVendorId();
                // getProductName needs API 21, so older platforms build entries without the name
                // part and will match only an address saved in that shorter form.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    String productName = usbDevice.getProductName();
                    //T1
                    if (tv_printer.getText().toString().equals("商米T1/T2/S2")) {
                        if (productName == null || !productName.contains("Port")) {
                            usbAddress.add("VID:" + vendorId + ",PID:" + productId + "(" + productName + ")");
                        }
                    } else {
                        usbAddress.add("VID:" + vendorId + ",PID:" + productId + "(" + productName + ")");
                    }
                } else {
                    usbAddress.add("VID:" + vendorId + ",PID:" + productId);
                }
            }

        }
        // The match below is an exact string comparison, so the saved address must contain the
        // same product-name suffix as the freshly listed entry.
        String address = SpHelpUtils.getUSBAddress();
        if (rb_usb.isChecked()
                && !TextUtils.isEmpty(address) && isContent) {
            if (usbAddress.contains(address)) {
                if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                    AutoReplyPrintUtils.getInstance().connect();
                } else {
                    mContext.showCustomDialog("连接中...");
                    Observable.create((ObservableEmitter<Boolean> e) -> {
                        // This path asks for the existing USB instance through getUSBInstance
                        // instead of calling setUSBInstance first, as the click handlers do.
                        if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                            e.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.getUSBInstance()));
                            e.onComplete();
                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                            ZQInitPrintUtil.getInstance().connect(mContext);
                            e.onNext(ZQInitPrintUtil.getContentFlag().get());
                            e.onComplete();
                        } else {
                            e.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.getUSBInstance()));
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                            compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new ByCloudObserver<Boolean>() {
                                @Override
                                public void onSuccess(Boolean response) {
                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                    String substring;
                                    if (response) {
                                        substring = "已连接";
                                    } else {
                                        substring = "连接异常";
                                    }
                                    tv_usb_address.setText(address + "(" + substring + ")");
                                    if (substring.equals("连接异常")) {
                                        bt_contact.setClickable(true);
                                        bt_contact.setBackgroundResource(R.drawable.selector_button);
                                    } else {
                                        bt_contact.setClickable(false);
                                        bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                }
                            });
                }
            }
        }
        // Runs synchronously after any connection attempt is started, so the label first shows
        // "(连接异常)" and the asynchronous result overwrites it later.
        if (!TextUtils.isEmpty(address)) {
            if (rb_usb.isChecked()) {
                bt_contact.setClickable(true);
                bt_contact.setBackgroundResource(R.drawable.selector_button);
            } else {
                bt_contact.setClickable(false);
                bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
            // For this model the status is known synchronously, and on success the method returns
            // before the error label can replace the success label.
            if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                AutoReplyPrintUtils.getInstance().connect();
                if (AutoReplyPrintUtils.getInstance().isConnected()) {
                    tv_usb_address.setText(address + "(连接成功)");
                    return;
                }
            }
            tv_usb_address.setText(address + "(连接异常)");
        }
    }

    /**
     * 获取连接的打印机
     *
     * @param ctx context
     */
    public static List<UsbDevice> getUsbPrinter(Context ctx) {
        List<UsbDevice> devices = new ArrayList<UsbDevice>();
        //通过UsbManager来管理USB设备
        UsbManager usbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        //获得USB设备的（Usb名字——UsbDevice）的一个hash映射。
        HashMap<String, UsbDevice> deviceMap = usbManager.getDeviceList();
        // Guards a null device map so the loop below runs over an empty collection and the method
        // returns an empty list.
        if (deviceMap == null) {
            deviceMap = new HashMap<>();
        }
        //获得USB设备的所有Value值的一个数组集合。
        Collection<UsbDevice> values = deviceMap.values();
        //遍历USB设备的数组集合，List跟集合都是同级Collection的子类。
        for (UsbDevice usbDevice : values) {
            //获得USB设备的Class
            int deviceClass = usbDevice.getDeviceClass();
            // Records each device's device class and first interface class through the error-log
            // writer, which helps when a printer fails to appear in the list.
            WriteErrorLogUtils.writeErrorLog(null, "", "deviceClass:" + deviceClass + "|" +
                            "usbDevice.getInterface(0).getInterfaceClass():" + usbDevice.getInterface(0).getInterfaceClass(),
                    "PrintTicketFragment-getUsbPrinter");
            if (deviceClass == 0) {
                if (usbDevice.getInterface(0).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    devices.add(usbDevice);
                }
            } else {
                devices.add(usbDevice);
            }
        }
        return devices;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        closeBluetooth();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because EnumUsb changes views; this is the only caller shown
     * that passes true, so a UsbContactBean event is what triggers the automatic USB connect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UsbContactBean message) {
        EnumUsb(true);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_usb_address: {
                RecyclerView rv_usb_address = (RecyclerView) view.findViewById(R.id.rv_usb_address);
                rv_usb_address.setLayoutManager(new LinearLayoutManager(getActivity()));
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
                rv_usb_address.addItemDecoration(decoration);
                // The adapter wraps the usbAddress list that EnumUsb last built.
                PopupUsbAddressAdapter adapter = new PopupUsbAddressAdapter((BaseActivity) getActivity(), usbAddress);
                rv_usb_address.setAdapter(adapter);
                adapter.setOnItemClickListener(new PopupUsbAddressAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String address) {
                        // The popup closes before any connection work starts, whichever branch
                        // follows.
                        popupWindow_usbAddress.dismiss();
                        // A different address is shown and saved even when USB is not the checked
                        // type; a connection attempt follows only when USB is checked.
                        if (!address.equals(SpHelpUtils.getUSBAddress())) {
                            if (tv_usb_address != null) {
                                tv_usb_address.setText(address);
                            }
                            SharedPreferencesUtils.put("USBAddress", address);
                            if (rb_usb.isChecked()) {
                                if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    AutoReplyPrintUtils.getInstance().connect();
                                    tv_usb_address.setText(SpHelpUtils.getUSBAddress() +
                                            (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));
                                } else {
                                    // For a newly chosen address, the FkInitPrintUtil and default
                                    // branches build a fresh USB instance with setUSBInstance
                                    // before reading its status.
                                    Observable.create((ObservableEmitter<Boolean> e) -> {
                                        if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                                            FkInitPrintUtil.setUSBInstance();
                                            e.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.instance));
                                            e.onComplete();
                                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                            ZQInitPrintUtil.getInstance().connect(mContext);
                                            e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                            e.onComplete();
                                        } else {
                                            InitPrintUtil.setUSBInstance();
                                            e.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.instance));
                                            e.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                            .subscribe(new ByCloudObserver<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean response) {
                                                    String substring;
                                                    if (response) {
                                                        substring = "已连接";
                                                    } else {
                                                        substring = "连接异常";
                                                    }
                                                    // The label uses the address that was tapped, so it
                                                    // matches the row the user picked.
                                                    tv_usb_address.setText(address + "(" + substring + ")");
                                                    if (substring.equals("连接异常")) {
                                                        bt_contact.setClickable(true);
                                                        bt_contact.setBackgroundResource(R.drawable.selector_button);
                                                    } else {
                                                        bt_contact.setClickable(false);
                                                        bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Throwable e) {

                                                }
                                            });
                                }
                            }
                        } else {
                            //已经连接
                            if (rb_usb.isChecked()) {
                                if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    AutoReplyPrintUtils.getInstance().connect();
                                    tv_usb_address.setText(SpHelpUtils.getUSBAddress() +
                                            (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));
                                } else {
                                    ((BaseActivity) getActivity()).showCustomDialog("连接中...");
                                    Observable.create((ObservableEmitter<Boolean> e) -> {
                                        if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                                            e.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.getUSBInstance()));
                                            e.onComplete();
                                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                            ZQInitPrintUtil.getInstance().connect(mContext);
                                            e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                            e.onComplete();
                                        } else {
                                            e.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.getUSBInstance()));
                                            e.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                            .subscribe(new ByCloudObserver<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean response) {
                                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                                    String substring;
                                                    if (response) {
                                                        substring = "已连接";
                                                    } else {
                                                        substring = "连接异常";
                                                    }
                                                    tv_usb_address.setText(address + "(" + substring + ")");
                                                    if (substring.equals("连接异常")) {
                                                        bt_contact.setClickable(true);
                                                        bt_contact.setBackgroundResource(R.drawable.selector_button);
                                                    } else {
                                                        bt_contact.setClickable(false);
                                                        bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Throwable e) {
                                                    ((BaseActivity) getActivity()).dismissCustomDialog();
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
            }
            break;
            // Assigning btAdapter here lets Bluetooth devices found after this point be added
            // straight to the visible list through addData.
            case R.layout.popup_down_bt_address: {
                RecyclerView rv_bt_address = (RecyclerView) view.findViewById(R.id.rv_bt_address);
                rv_bt_address.setLayoutManager(new LinearLayoutManager(getActivity()));
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
                rv_bt_address.addItemDecoration(decoration);
                // The Bluetooth list reuses the USB address adapter class, since both show plain
                // address strings.
                btAdapter = new PopupUsbAddressAdapter((BaseActivity) getActivity(), btAddress);
                rv_bt_address.setAdapter(btAdapter);
                btAdapter.setOnItemClickListener((String address) -> {
                    popupWindow_btAddress.dismiss();
                    // A new Bluetooth address is shown and saved under "BTAddress"; a connection
                    // attempt with a freshly created instance follows only when Bluetooth is the
                    // checked type.
                    if (!address.equals(SpHelpUtils.getBTAddress())) {
                        tv_bt_address.setText(address);
                        SharedPreferencesUtils.put("BTAddress", address);
                        if (rb_bt.isChecked()) {
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                InitPrintUtil.setBTInstance();
                                e.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.instance));
                                e.onComplete();
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            String substring;
                                            if (response) {
                                                substring = "已连接";
                                            } else {
                                                substring = "连接异常";
                                            }
                                            tv_bt_address.setText(address + "(" + substring + ")");
                                            if (substring.equals("连接异常")) {
                                                bt_contact_bt.setClickable(true);
                                                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                                            } else {
                                                bt_contact_bt.setClickable(false);
                                                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                            }
                                        }


                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        }
                    } else {
                        //已经连接
                        if (rb_bt.isChecked()) {
                            // Re-picking the saved address checks the status of the instance
                            // returned by getBTInstance rather than creating one with
                            // setBTInstance.
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                e.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.getBTInstance()));
                                e.onComplete();
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            String substring;
                                            if (response) {
                                                substring = "已连接";
                                            } else {
                                                substring = "连接异常";
                                            }
                                            tv_bt_address.setText(address + "(" + substring + ")");
                                            if (substring.equals("连接异常")) {
                                                bt_contact_bt.setClickable(true);
                                                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                                            } else {
                                                bt_contact_bt.setClickable(false);
                                                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                            }
                                        }


                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        }
                    }
                });
            }
            break;
            case R.layout.popup_down_com_address: {
                RecyclerView rv_com_address = (RecyclerView) view.findViewById(R.id.rv_com_address);
                rv_com_address.setLayoutManager(new LinearLayoutManager(getActivity()));
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
                rv_com_address.addItemDecoration(decoration);
                // The adapter wraps the list comAddress currently refers to, which was last
                // replaced when the ZQInitPrintUtil model was selected.
                comAdapter = new PopupCOMAddressAdapter((BaseActivity) getActivity(), comAddress);
                rv_com_address.setAdapter(comAdapter);
                comAdapter.setOnItemClickListener((String address) -> {
                    popupWindow_comAddress.dismiss();
                    // A new COM address is shown and saved under "COMAddress"; the connect attempt
                    // emits a result only for the ZQInitPrintUtil model.
                    if (!address.equals(SpHelpUtils.getComAddress())) {
                        tv_com_address.setText(address);
                        SharedPreferencesUtils.put("COMAddress", address);
                        if (rb_com.isChecked()) {
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    ZQInitPrintUtil.getInstance().connect(mContext);
                                    e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                    e.onComplete();
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            String substring;
                                            if (response) {
                                                substring = "已连接";
                                            } else {
                                                substring = "连接异常";
                                            }
                                            tv_com_address.setText(address + "(" + substring + ")");
                                            if (substring.equals("连接异常")) {
                                                bt_contact_com.setClickable(true);
                                                bt_contact_com.setBackgroundResource(R.drawable.selector_button);
                                            } else {
                                                bt_contact_com.setClickable(false);
                                                bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                            }
                                        }


                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        }
                    } else {
                        //已经连接
                        if (rb_com.isChecked()) {
                            // Re-picking the saved COM address reconnects through ZQInitPrintUtil
                            // and shows its connection flag.
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                ZQInitPrintUtil.getInstance().connect(mContext);
                                e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                e.onComplete();
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            String substring;
                                            if (response) {
                                                substring = "已连接";
                                            } else {
                                                substring = "连接异常";
                                            }
                                            tv_com_address.setText(address + "(" + substring + ")");
                                            if (substring.equals("连接异常")) {
                                                bt_contact_com.setClickable(true);
                                                bt_contact_com.setBackgroundResource(R.drawable.selector_button);
                                            } else {
                                                bt_contact_com.setClickable(false);
                                                bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                            }
                                        }


                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        }
                    }
                });
            }
            break;
            // The printer model popup offers a fixed list of model names, and the chosen name is
            // stored under "model_printer".
            case R.layout.popup_down_sex: {
                RecyclerView rv_sex = (RecyclerView) view.findViewById(R.id.rv_member_sex);
                rv_sex.setLayoutManager(new LinearLayoutManager(getActivity()));
                List<String> list = new ArrayList<>();
                list.add("普通");
                list.add("美团");
                list.add("群索");
                list.add("商米T1/T2/S2");
                list.add("嘉一");
                list.add("芯烨");
                list.add("容大");
                list.add("佰伦斯");
                list.add("复坤");
                list.add("青松柏");
                list.add("佳博");
                list.add("宝盈");
                list.add("智崎");
                list.add("美恒通");
                list.add("一敏");
                list.add("新北洋");
                PopupMemberSexAdapter adapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), list);
                rv_sex.setAdapter(adapter);
                adapter.setOnItemClickListener((String content, int position) -> {
                    SharedPreferencesUtils.put("model_printer", content);
                    if (content.equals("商米T1/T2/S2")) {
                        llUsB.setVisibility(View.GONE);
                    } else {
                        llUsB.setVisibility(View.VISIBLE);
                    }
                    // The printer label is set before EnumUsb runs, because EnumUsb's product-name
                    // filter reads this label, not the stored preference.
                    tv_printer.setText(content);
                    popupWindow_printer.dismiss();
                    // Re-lists USB devices under the new model's filter without connecting.
                    EnumUsb(false);
                    if (StringUtils.isEquals("智崎", content)) {
                        ll_com_able.setVisibility(View.VISIBLE);
                        // The COM connect list is fetched only for this model, and the COM row is
                        // hidden for every other choice.
                        comAddress = ZQInitPrintUtil.getInstance().getConnectList(mContext);
                    } else {
                        ll_com_able.setVisibility(View.GONE);
                    }
                });
            }
            break;
        }
    }


    /**
     * Starts Bluetooth discovery and routes each found device into the list or the adapter. If
     * Bluetooth is the checked type and an address is saved, the saved printer's status is also
     * checked through getBtInstanceV1.
     */
    public void openAndFindDevice() {
        //自动查找蓝牙设备
        openBluetoothAndSearch(new ReturnBluetoothListInter() {
            @Override
            public void bluetoothSet(BluetoothDevice device) {
                String nameStr = "";
                // Each entry is the device address, followed by "(name)" when the name is neither
                // empty nor the literal text "null"; for example "00:11:22:33:44:55" with the name
                // "Printer" becomes "00:11:22:33:44:55(Printer)".
                if (btAdapter != null) {
                    if (!TextUtils.isEmpty(device.getName()) && !device.getName().equals("null")) {
                        nameStr = "(" + device.getName() + ")";
                    } else {
                        nameStr = "";
                    }
                    btAdapter.addData(device.getAddress() + nameStr);
                } else {
                    if (!TextUtils.isEmpty(device.getName()) && !device.getName().equals("null")) {
                        nameStr = "(" + device.getName() + ")";
                    } else {
                        nameStr = "";
                    }
                    btAddress.add(device.getAddress() + nameStr);
                }
            }

            @Override
            public void bluetoothListSet(List<BluetoothDevice> bondedList, List<BluetoothDevice> newList) {
                // Discovery completion can be reported more than once, but the flag limits the
                // "搜索完成" (search complete) toast to the first time.
                if (!searchComplete) {
                    ToastUtils.showMessage("搜索完成");
                }
                searchComplete = true;
            }
        });

        String address = SpHelpUtils.getBTAddress();
        if (rb_bt.isChecked() && !TextUtils.isEmpty(address)) {
            Observable.create((ObservableEmitter<Boolean> e) -> {
                e.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.getBtInstanceV1()));
                e.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            String substring;
                            if (response) {
                                substring = "已连接";
                            } else {
                                substring = "连接异常";
                            }
                            tv_bt_address.setText(address + "(" + substring + ")");
                            if (substring.equals("连接异常")) {
                                bt_contact_bt.setClickable(true);
                                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                            } else {
                                bt_contact_bt.setClickable(false);
                                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            LogUtils.e("打印失败");
                        }
                    });
        }
        // As in comOpen, this pessimistic label is set synchronously and is replaced when the
        // asynchronous status result arrives on the main thread.
        if (!TextUtils.isEmpty(address)) {
            tv_bt_address.setText(address + "(连接异常)");
            if (rb_bt.isChecked()) {
                bt_contact_bt.setClickable(true);
                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
            } else {
                bt_contact_bt.setClickable(false);
                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
        }
        if (!TextUtils.isEmpty(address)) {
            tv_bt_address.setText(address + "(连接异常)");
            if (rb_bt.isChecked()) {
                bt_contact_bt.setClickable(true);
                bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
            } else {
                bt_contact_bt.setClickable(false);
                bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
            }
        }
    }


    /**
     * Creates a new BtHelperClient on every call and forwards each newly found device and the
     * final bonded and new lists to the given callback; the start and error events are ignored.
     */
    public void openBluetoothAndSearch(final ReturnBluetoothListInter inter) {

        mClient = BtHelperClient.from(getActivity());
        mClient.searchDevices(new OnSearchDeviceListener() {
            @Override
            public void onStartDiscovery() {
            }

            @Override
            public void onNewDeviceFounded(BluetoothDevice device) {
                inter.bluetoothSet(device);
            }

            @Override
            public void onSearchCompleted(List<BluetoothDevice> bondedList, List<BluetoothDevice> newList) {
                inter.bluetoothListSet(bondedList, newList);
                // Device counts are logged only when both lists are non-null.
                if (bondedList != null && newList != null)
                    LogUtils.d("搜索到bonded -->>>" + bondedList.size() + ",newlist-->>>" + newList.size());
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * mClient is set only once a search has started, so the null check covers a view that is torn
     * down before any search.
     */
    public void closeBluetooth() {
        if (mClient != null) {
            mClient.close();
        }
    }

    /**
     * Callback pair used by openBluetoothAndSearch: one call per discovered device, and one call
     * when the search completes.
     */
    public interface ReturnBluetoothListInter {
        void bluetoothSet(BluetoothDevice savedDevices);
        void bluetoothListSet(List<BluetoothDevice> bondedList, List<BluetoothDevice> newList);

    }


    /**
     * The printer model popup is sized to the printer row's measured width rather than to the
     * tapped view.
     */
    public void showDownPop_printer_select(View view) {
        if (popupWindow_printer != null && popupWindow_printer.isShowing()) {
            return;
        } else {
            popupWindow_printer = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_down_sex)
                    .setWidthAndHeight(ll_printer_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    .create();
        }
        popupWindow_printer.showAsDropDown(view);
        // The dismiss listener, attached on every show, puts the arrow icon back to its downward
        // image.
        popupWindow_printer.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_printer.setImageResource(R.mipmap.arrow_down);
            }
        });
    }


    /**
     * Makes a set of radio buttons that do not share a RadioGroup behave as one group through a
     * shared click listener. On a click it keeps only the clicked button checked, saves
     * print_type, tries to connect over the selected type and shows the other types in the error
     * state with their contact buttons disabled.
     */
    class GRadioGroup {
        /**
         * Instance initializers run in textual order before the constructor body, so both this
         * list and onClick already exist when the constructors register the listener.
         */
        List<RadioButton> radios = new ArrayList<RadioButton>();

        /**
         * Adds each given button and attaches the shared click listener to it.
         */
        public GRadioGroup(RadioButton... radios) {
            for (RadioButton radio:radios){
                this.radios.add(radio);
                radio.setOnClickListener(onClick);
            }
        }

        public GRadioGroup(View activity,int... radiosIDs) {
            for(int id:radiosIDs){
                RadioButton radio = (RadioButton) activity.findViewById(id);
                if(radio!=null){
                    this.radios.add(radio);
                    radio.setOnClickListener(onClick);
                }
            }
        }

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button is unchecked, then the clicked one is checked, which leaves exactly
                // one selected.
                for(RadioButton radio:radios){
                    radio.setChecked(false);
                }
                ((RadioButton)v).setChecked(true);
                //蓝牙
                if (rb_bt.isChecked()) {
                    SharedPreferencesUtils.put("print_type", "2");
                    if (!TextUtils.isEmpty(tv_bt_address.getText().toString().trim())) {
                        ((BaseActivity) getActivity()).showCustomDialog("连接中...");
                        Observable.create((ObservableEmitter<Boolean> e) -> {
                            InitPrintUtil.setBTInstance();
                            e.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.instance));
                            e.onComplete();
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                                compose(PrintTicketFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new ByCloudObserver<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean response) {
                                        ((BaseActivity) getActivity()).dismissCustomDialog();
                                        String substring;
                                        if (response) {
                                            substring = "已连接";
                                        } else {
                                            substring = "连接异常";
                                        }
                                        // An empty saved address leaves the label as it is, while
                                        // the contact button still follows the result.
                                        String btAddress = SpHelpUtils.getBTAddress();
                                        if (!TextUtils.isEmpty(btAddress)) {
                                            tv_bt_address.setText(btAddress + "(" + substring + ")");
                                        }
                                        if (substring.equals("连接异常")) {
                                            bt_contact_bt.setClickable(true);
                                            bt_contact_bt.setBackgroundResource(R.drawable.selector_button);
                                        } else {
                                            bt_contact_bt.setClickable(false);
                                            bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                        }
                                    }


                                    @Override
                                    public void onFailure(Throwable e) {
                                        ((BaseActivity) getActivity()).dismissCustomDialog();
                                    }
                                });
                    }
                } else {
                    // When Bluetooth is not selected, a saved address is shown with the error
                    // suffix and its button is grayed out, since retrying makes sense only for the
                    // selected type.
                    String btAddress = SpHelpUtils.getBTAddress();
                    if (!TextUtils.isEmpty(btAddress)) {
                        tv_bt_address.setText(btAddress + "( 连接异常 )");
                        bt_contact_bt.setClickable(false);
                        bt_contact_bt.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                    }
                }
                //usb
                if (rb_usb.isChecked()) {
                    SharedPreferencesUtils.put("print_type", "1");
                    if (!TextUtils.isEmpty(tv_usb_address.getText().toString().trim())) {
                        if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                            AutoReplyPrintUtils.getInstance().connect();
                            tv_usb_address.setText(SpHelpUtils.getUSBAddress() +
                                    (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));
                        } else {
                            ((BaseActivity) getActivity()).showCustomDialog("连接中...");
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                if ("复坤".equals(SpHelpUtils.getPrinterName())) {
                                    FkInitPrintUtil.setUSBInstance();
                                    e.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.instance));
                                    e.onComplete();
                                } else {
                                    InitPrintUtil.setUSBInstance();
                                    e.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.instance));
                                    e.onComplete();
                                }}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(PrintTicketFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                                   @Override
                                                   public void onSuccess(Boolean response) {
                                                       ((BaseActivity) getActivity()).dismissCustomDialog();
                                                       String substring;
                                                       if (response) {
                                                           substring = "已连接";
                                                       } else {
                                                           substring = "连接异常";
                                                       }
                                                       String usbAddress = SpHelpUtils.getUSBAddress();
                                                       if (!TextUtils.isEmpty(usbAddress)) {
                                                           tv_usb_address.setText(usbAddress + "(" + substring + ")");
                                                       }
                                                       if (substring.equals("连接异常")) {
                                                           bt_contact.setClickable(true);
                                                           bt_contact.setBackgroundResource(R.drawable.selector_button);
                                                       } else {
                                                           bt_contact.setClickable(false);
                                                           bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                                       }
                                                   }


                                                   @Override
                                                   public void onFailure(Throwable e) {
                                                       ((BaseActivity) getActivity()).dismissCustomDialog();
                                                   }
                                               }
                                    );
                        }
                    }
                } else {
                    // When USB is not selected, the AutoReplyPrintUtils model still reports its
                    // real connection state; every other model shows the error suffix with the
                    // button grayed out.
                    String usbAddress = SpHelpUtils.getUSBAddress();
                    if (!TextUtils.isEmpty(usbAddress)) {
                        if ("青松柏".equals(SpHelpUtils.getPrinterName())) {
                            tv_usb_address.setText(SpHelpUtils.getUSBAddress() +
                                    (AutoReplyPrintUtils.getInstance().isConnected() ? "(连接成功)" : "(连接异常)"));
                        } else {
                            tv_usb_address.setText(usbAddress + "(连接异常)");
                            bt_contact.setClickable(false);
                            bt_contact.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                        }
                    }
                }
                //网口
                if (rb_com.isChecked()) {
                    SharedPreferencesUtils.put("print_type", "3");
                    if (!TextUtils.isEmpty(tv_com_address.getText().toString().trim())) {
                        if (!"青松柏".equals(SpHelpUtils.getPrinterName())) {
                            ((BaseActivity) getActivity()).showCustomDialog("连接中...");
                            Observable.create((ObservableEmitter<Boolean> e) -> {
                                if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    ZQInitPrintUtil.getInstance().connect(mContext);
                                    e.onNext(ZQInitPrintUtil.getContentFlag().get());
                                    e.onComplete();
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(PrintTicketFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new ByCloudObserver<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean response) {
                                            ((BaseActivity) getActivity()).dismissCustomDialog();
                                            String substring;
                                            if (response) {
                                                substring = "已连接";
                                            } else {
                                                substring = "连接异常";
                                            }
                                            String comAddress = SpHelpUtils.getComAddress();
                                            if (!TextUtils.isEmpty(comAddress)) {
                                                tv_com_address.setText(comAddress + "(" + substring + ")");
                                            }
                                            if (substring.equals("连接异常")) {
                                                bt_contact_com.setClickable(true);
                                                bt_contact_com.setBackgroundResource(R.drawable.selector_button);
                                            } else {
                                                bt_contact_com.setClickable(false);
                                                bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                                            }
                                        }


                                        @Override
                                        public void onFailure(Throwable e) {
                                            ((BaseActivity) getActivity()).dismissCustomDialog();
                                        }
                                    });
                        }
                    }
                } else {
                    // When COM is not selected, a saved COM address is shown with the error suffix
                    // and its contact button is disabled.
                    String comAddress = SpHelpUtils.getComAddress();
                    if (!TextUtils.isEmpty(comAddress)) {
                        tv_com_address.setText(comAddress + "(连接异常)");
                        bt_contact_com.setClickable(false);
                        bt_contact_com.setBackgroundResource(R.drawable.shape_gray_body_gray_line);
                    }
                }
            }
        };
    }


    /**
     * Opens an image chooser that returns to this fragment with i as the request code. Before
     * KitKat it asks for any image through ACTION_GET_CONTENT; from KitKat on it uses ACTION_PICK
     * on the external images collection.
     */
    private void getLogo(int i) {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        //取得相片后返回本画面
        startActivityForResult(intent, i);
    }

    /**
     * Turns the returned content URI into a file path by querying the MediaStore DATA column, then
     * writes it to the header logo field for request code 1 and to the footer logo field for any
     * other code. A null intent does nothing, and a null or empty cursor is closed and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Uri uri = data.getData(); //拿到了图片的uri
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            //从uri查询出图片路径
            Cursor c = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
            // The cursor is closed on every path, both this early return and after the path is
            // read.
            if (c == null || !c.moveToFirst()) {
                if (c != null) {
                    c.close();
                }
                return;
            }
            int columnIndex = c.getColumnIndex(filePathColumn[0]);
            //图片文件路径
            String picturePath = c.getString(columnIndex);
            c.close();

            if (requestCode == 1) {
                tv_ticket_title_logo.setText(picturePath);
            } else {
                tv_ticket_foot_logo.setText(picturePath);
            }
        }
    }
}
