/*
 * Settings screen for the customer display and the consumption machine: it loads saved serial
 * settings into text views, lets the user pick new ones from drop-down lists, and writes them back
 * on save. Each pick sets `type`, then builds a CommonPopupWindow whose content is filled by
 * getChildView. The chosen list item reaches setValue, which uses the same `type` to pick the text
 * view and popup to update. Three card-reader toggles are stored as soon as they are tapped. The
 * other settings are stored only by clickSave, which may then open the consumption serial port on
 * a background thread.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.serialport.SerialPortFinder;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortConsumptionUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the ViewInterface for every popup it builds, so a single getChildView serves all five
 * lists.
 */
public class DisplalyClassFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.bt_open_usb_rush_card)
    Button btOpenUsbRushCard;
    @BindView(R.id.bt_open_nks_card)
    Button bt_open_nks_card;
    @BindView(R.id.bt_open_mh_card)
    Button bt_open_mh_card;
    @BindView(R.id.ll_open_usb_rush_card)
    LinearLayout llOpenUsbRushCard;
    @BindView(R.id.ll_commu_scale_container)
    LinearLayout ll_commu_scale_container;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_baud)
    TextView tv_baud;
    @BindView(R.id.ll_commu_scale_port_container)
    LinearLayout ll_commu_scale_port_container;
    @BindView(R.id.tv_commu_scale_port)
    TextView tv_commu_scale_port;
    @BindView(R.id.ll_baud_container)
    LinearLayout ll_baud_container;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_return_collection)
    Button bt_return_collection;
    @BindView(R.id.ll_consumerPort)
    LinearLayout ll_consumerPort;
    @BindView(R.id.tv_consumerPort)
    TextView tv_consumerPort;
    @BindView(R.id.ll_consumerBaud)
    LinearLayout ll_consumerBaud;
    @BindView(R.id.tv_consumerBaud)
    TextView tv_consumerBaud;
    /**
     * Kept after the first inflate, so later onCreateView calls reuse this root view instead of
     * inflating a new one.
     */
    private View fragment_parameters;
    /**
     * Selector shared by onViewClicked, getChildView and setValue: 0 display model, 1 display
     * port, 2 display baud, 3 consumer port, 4 consumer baud. It must be set before a popup is
     * built, because the list shown and the field updated both depend on it.
     */
    private int type;
    private PopupWindow popupWindow_model;
    private PopupWindow popupWindow_port;
    private PopupWindow popupWindow_baud;
    Unbinder unbinder;
    private PopupWindow consumerWindow_port;
    private PopupWindow consumerWindow_baud;
    private SerialPortFinder mSerialPortFinder;
    private String[] entries;
    private String[] entryValues;
    /**
     * Port names offered for both the display port (type 1) and the consumer port (type 3);
     * rebuilt by each initData call.
     */
    private List<String> ports = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view is created and no
        // binding happens.
        if (container == null) return null;

        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_display_class, container, false);
        }
        // Binding runs on every call, even when the cached root is reused, because onDestroyView
        // unbinds and nulls the fields.
        unbinder = ButterKnife.bind(this, fragment_parameters);
        initView();
        initData();

        return fragment_parameters;
    }

    /**
     * Toggle state comes from stored flags, so the buttons show what onViewClicked last saved.
     */
    public void initView() {
        boolean openUsbRushCard = SpHelpUtils.getOpenUsbRushCard();
        btOpenUsbRushCard.setSelected(openUsbRushCard);

        boolean openNksRushCard = SpHelpUtils.getOpenNKSRushCard();
        bt_open_nks_card.setSelected(openNksRushCard);

        boolean openMHRushCard = SpHelpUtils.getOpenMHRushCard();
        bt_open_mh_card.setSelected(openMHRushCard);
    }

    /**
     * The text views start from stored values. They change only through setValue and are persisted
     * only by clickSave.
     */
    public void initData() {
        tv_type.setText(SpHelpUtils.getSerialGuestShowModel());
        tv_commu_scale_port.setText(SpHelpUtils.getSerialGuestShowPort());
        tv_baud.setText(SpHelpUtils.getSerialGuestShowBaud());
        tv_consumerPort.setText(SpHelpUtils.getConsumerPort());
        tv_consumerBaud.setText(SpHelpUtils.getConsumerBaud());

        mSerialPortFinder = new SerialPortFinder();
        entries = mSerialPortFinder.getAllDevices();
        entryValues = mSerialPortFinder.getAllDevicesPath();
        // An empty device array is logged as an empty string instead of a JSON array.
        WriteErrorLogUtils.writeErrorLog(mContext, null, "获取串口",
                "entries:"+(entries.length>0?new Gson().toJson(entries):"")+
                        "entryValues:"+(entryValues.length>0?new Gson().toJson(entryValues):""), "");
        ports = new ArrayList<>();
        if (entryValues.length > 0) {
            for (int i = 0; i < entryValues.length; i++) {
                // Takes the third '/' segment of each device path, e.g. "/dev/ttyS1" splits to "",
                // "dev", "ttyS1" and keeps "ttyS1". connectSerialPort later puts "/dev/" back in
                // front.
                ports.add(entryValues[i].split("/")[2]);
            }
        } else {
            // 未找到串口设备时使用预设端口列表
            String[] stringArray = getResources().getStringArray(R.array.serial_port);

            ports.addAll(Arrays.asList(stringArray));
        }
    }

    /**
     * Clicks on bt_return_collection also arrive here but match no case, so they fall to default
     * and do nothing.
     */
    @OnClick({R.id.bt_open_nks_card, R.id.bt_open_mh_card, R.id.ll_commu_scale_container, R.id.ll_baud_container, R.id.bt_save, R.id.bt_return_collection, R.id.ll_open_usb_rush_card, R.id.ll_commu_scale_port_container, R.id.ll_consumerPort, R.id.ll_consumerBaud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_open_nks_card://NKS读卡器
                // The new selected state is read back on the next line, so the stored value always
                // matches the button.
                bt_open_nks_card.setSelected(!bt_open_nks_card.isSelected());//Button控件自动切换两种状态
                SharedPreferencesUtils.put("NKS_READCARE", bt_open_nks_card.isSelected());
                break;
            case R.id.bt_open_mh_card://MH读卡器
                bt_open_mh_card.setSelected(!bt_open_mh_card.isSelected());
                SharedPreferencesUtils.put("MH_READCARE", bt_open_mh_card.isSelected());
                break;
            case R.id.ll_commu_scale_container://客显类型
                // Set before the popup is built, because building it calls getChildView, which
                // reads this value.
                type = 0;
                clickCommunicateScaleName();
                break;
            case R.id.ll_baud_container://客显波特率
                type = 2;
                clickCommunicateScaleBaudRate();
                break;
            case R.id.ll_commu_scale_port_container://客显端口
                type = 1;
                clickCommunicateScalePort();
                break;
            case R.id.ll_consumerPort://消费机端口
                type = 3;
                clickConsumerPPort();
                break;
            case R.id.ll_consumerBaud://消费机波特率
                type = 4;
                clickConsumerBaudRate();
                break;
            // The whole row toggles the USB card-reader button and stores it at once, like the two
            // reader buttons above.
            case R.id.ll_open_usb_rush_card:
                btOpenUsbRushCard.setSelected(!btOpenUsbRushCard.isSelected());//Button控件自动切换两种状态
                SharedPreferencesUtils.put("OpenUsbRushCard", btOpenUsbRushCard.isSelected());
                break;
            case R.id.bt_save:
                clickSave();
                break;
            default:
                break;
        }
    }

    private void clickCommunicateScaleName() {
        // A popup that is already showing is left alone. Otherwise a new one is built each time,
        // with a freshly filled list.
        if (popupWindow_model != null && popupWindow_model.isShowing()) return;
        // The width is the anchor row's measured width, so the drop-down lines up under the row it
        // opens from.
        popupWindow_model = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_commu_scale_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_model.showAsDropDown(ll_commu_scale_container);
    }

    private void clickCommunicateScalePort() {
        if (popupWindow_port != null && popupWindow_port.isShowing()) return;
        popupWindow_port = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_commu_scale_port_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_port.showAsDropDown(ll_commu_scale_port_container);
    }

    private void clickCommunicateScaleBaudRate() {
        if (popupWindow_baud != null && popupWindow_baud.isShowing()) return;
        popupWindow_baud = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_baud_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_baud.showAsDropDown(ll_baud_container);
    }

    private void clickConsumerPPort() {
        if (consumerWindow_port != null && consumerWindow_port.isShowing()) return;
        consumerWindow_port = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_consumerPort.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        consumerWindow_port.showAsDropDown(ll_consumerPort);
    }

    private void clickConsumerBaudRate() {
        if (consumerWindow_baud != null && consumerWindow_baud.isShowing()) return;
        consumerWindow_baud = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_consumerBaud.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        consumerWindow_baud.showAsDropDown(ll_consumerBaud);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the field bindings made in onCreateView. Calling unbind a second time on the
        // same binding throws.
        unbinder.unbind();
    }

    /**
     * Fills a popup's RecyclerView with the list that matches the current `type` and sends taps to
     * setValue.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_get_weight_way);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) divider).setDrawable(UIUtils.getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(divider);

        PopupListAdapter popupListAdapter = null;
        switch (type) {
            case 0:
                popupListAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_display_name)));
                break;
            case 1:
                // Types 1 and 3 share the same ports list, and types 2 and 4 share the baud_rates
                // array.
                PopupListAdapter serial_ports = new PopupListAdapter(mContext, ports);
                popupListAdapter = serial_ports;
                break;
            case 2:
                popupListAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.baud_rates)));
                break;
            case 3:
                popupListAdapter = new PopupListAdapter(mContext, ports);
                break;
            case 4:
                popupListAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.baud_rates)));
                break;
            // onViewClicked only assigns 0 to 4, so this list appears only if `type` holds some
            // other value.
            default:
                popupListAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_weight_method)));
                break;
        }
        recyclerView.setAdapter(popupListAdapter);
        // A method reference is used, so setValue reads `type` when the item is tapped, not when
        // the list is built.
        popupListAdapter.setOnItemClickListener(this::setValue);
    }

    /**
     * Shows the chosen value in the matching text view and closes the popup for that same type.
     * The popup field for that type must already be set, which is true because this is reached
     * only from a list inside that popup.
     */
    private void setValue(String value) {
        switch (type) {
            case 0:
                tv_type.setText(value);
                popupWindow_model.dismiss();
                break;
            case 1:
                tv_commu_scale_port.setText(value);
                popupWindow_port.dismiss();
                break;
            case 2:
                tv_baud.setText(value);
                popupWindow_baud.dismiss();
                break;
            case 3:
                tv_consumerPort.setText(value);
                consumerWindow_port.dismiss();
                break;
            case 4:
                tv_consumerBaud.setText(value);
                consumerWindow_baud.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Saves the five text views, trimmed, under their preference keys and shows a confirmation.
     * When "isConsumption" is stored as "1", it then tries to connect; a missing flag counts as
     * "0".
     */
    private void clickSave() {
        SharedPreferencesUtils.put("serial_guest_show_model", tv_type.getText().toString().trim());
        SharedPreferencesUtils.put("serial_guest_show_port", tv_commu_scale_port.getText().toString().trim());
        SharedPreferencesUtils.put("serial_guest_show_baud", tv_baud.getText().toString().trim());
        SharedPreferencesUtils.put("consumer_port", tv_consumerPort.getText().toString().trim());
        SharedPreferencesUtils.put("consumer_baud", tv_consumerBaud.getText().toString().trim());
        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "保存成功");
        //尝试连接串口
        if(((String) SharedPreferencesUtils.get("isConsumption", "0")).equals("1")){
            // Runs after the values are saved. connectSerialPort reads port and baud back through
            // SpHelpUtils, not from the text views.
            connectSerialPort();
        }

    }
    //连接串口
    private void connectSerialPort() {
        // A blank stored port or baud skips the connection attempt entirely.
        if (StringUtils.isBlank(SpHelpUtils.getConsumerPort()) || StringUtils.isBlank(SpHelpUtils.getConsumerBaud())) {
            return;
        }
        // The port is opened on an io thread and the result is observed on the main thread. The
        // subscription is dropped when the fragment reaches DESTROY.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    WriteErrorLogUtils.writeErrorLog(null, "消费机1----地址和波特率" + "/dev/" + SpHelpUtils.getConsumerPort() + "------" + Integer.parseInt(SpHelpUtils.getConsumerBaud()), "", "");
                    // Emits true when init returns non-null. A non-numeric stored baud makes
                    // parseInt throw inside the emitter, and RxJava delivers that as an error to
                    // the observer instead of crashing the caller.
                    emitter.onNext(SerialPortConsumptionUtil.init(mContext, "/dev/" + SpHelpUtils.getConsumerPort(), Integer.parseInt(SpHelpUtils.getConsumerBaud())) != null);
                    emitter.onComplete();
                }
        ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    // Only writes a log entry; the Boolean connection result is not checked here.
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        WriteErrorLogUtils.writeErrorLog(null, null, "SerialPortCardUtil1()：", "");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }

    /**
     * Builds a new tip dialog on every call and shows it straight away.
     */
    private void showAlertDialog(int image, String title, String content) {
        TipsDialogV3 alertDialog = new TipsDialogV3(mContext, image,
                title, content, 0, null);
        alertDialog.show();
    }
}
