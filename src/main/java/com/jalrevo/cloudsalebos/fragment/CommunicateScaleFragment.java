/*
 * Provides the settings screen for a weighing scale reached either over Bluetooth or over a serial
 * port. The user picks model, port, baud rate, weighing method, unit and polling interval, and the
 * screen saves them to shared preferences. Each picker click sets the shared type code and opens a
 * drop-down popup. The popup's getChildView callback fills its list according to type, and
 * setValue writes the chosen item back into the matching text view. connect_mode, set from the
 * saved connection type and the radio group, decides which of two duplicated field sets clickSave
 * stores and which path clickGetWeight takes. A broadcast receiver registered in onCreateView
 * collects discovered Bluetooth devices into the list adapter until onDestroy unregisters it.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.serialport.SerialPortFinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.jalrevo.cloudsalebos.adapter.BlutoothAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.event.AutoScaleEvent;
import com.jalrevo.cloudsalebos.event.ManualpeelEvent;
import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;
import com.jalrevo.cloudsalebos.other.OneAddOneScaleHelper;
import com.jalrevo.cloudsalebos.other.SerialScaleHelper;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.BlueToothScaleUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.HiStoneUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NewRdSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.NewZQSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.ScaleModule;
import com.jalrevo.cloudsalebos.utils.SerialPortUtilForScale;
import com.jalrevo.cloudsalebos.utils.SerialPortUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZhongKScaleutil;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the popup ViewInterface, whose getChildView fills each drop-down, and as the Bluetooth
 * list's click callback, whose onClickCallback bonds and connects the tapped device.
 */
public class CommunicateScaleFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, BlutoothAdapter.BlueAdapterOnClickInter {
    /**
     * 蓝牙权限
     */
    private static String[] PERMISSIONS_BLUETOOTH = {
            "android.permission.BLUETOOTH_ADMIN",
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String TAG = "CommunicateScaleFragment";
    /**
     * Shows the chosen model name. clickSave stores its text as serial_model, and getChildView
     * compares it with one model name to decide which port list to offer.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    //手动去皮
    @BindView(R.id.cb_manual_peel)
    CheckBox cbManualPeel;
    //是否启用弹窗提示
    @BindView(R.id.cb_weight_tips)
    CheckBox cbWeightTips;
    //通讯称
    @BindView(R.id.ll_commu_scale_container)
    LinearLayout ll_commu_scale_container;
    //通讯称端口
    @BindView(R.id.ll_commu_scale_port_container)
    LinearLayout ll_commu_scale_port_container;
    /**
     * Filled by setValue from the port list built in getChildView. The generic serial path in
     * clickGetWeight refuses to read while it is blank.
     */
    @BindView(R.id.tv_commu_scale_port)
    TextView tv_commu_scale_port;
    //波特率
    @BindView(R.id.ll_baud_container)
    LinearLayout ll_baud_container;
    @BindView(R.id.tv_baud)
    TextView tv_baud;
    //获取重量方式
    @BindView(R.id.ll_get_weight_container)
    LinearLayout ll_get_weight_container;
    @BindView(R.id.tv_get_weight_way)
    TextView tv_get_weight_way;
    // 获取重量频率
    @BindView(R.id.ll_self_get_weight_rate_container)
    LinearLayout ll_self_get_weight_rate_container;

    @BindView(R.id.ll_bluescale_container)
    LinearLayout ll_bluescale_container;
    @BindView(R.id.rg_connect_type)
    RadioGroup rg_connect_type;
    @BindView(R.id.rb_bluetooth)
    RadioButton rb_bluetooth;
    @BindView(R.id.rb_serial_port)
    RadioButton rb_serial_port;
    @BindView(R.id.ll_blue_container)
    LinearLayout ll_blue_container;
    @BindView(R.id.ll_serial_scale_container)
    LinearLayout ll_serial_scale_container;
    @BindView(R.id.ll_get_weight_type_1)
    LinearLayout ll_get_weight_type_1;
    /**
     * Receives every weight reading. Scale callbacks test it for null because ButterKnife's unbind
     * in onDestroyView clears bound views, while scale helpers may still report after that.
     */
    @BindView(R.id.et_weight)
    EditText et_weight;
    /**
     * Bluetooth-panel copy of the weighing method. setValue keeps it equal to tv_get_weight_way,
     * and clickSave reads this copy when connect_mode is "0".
     */
    @BindView(R.id.tv_get_weight_type_1)
    TextView tv_get_weight_type_1;
    @BindView(R.id.ll_weight_unit)
    LinearLayout llWeightUnit;
    @BindView(R.id.ll_weight_unit_1)
    LinearLayout llWeightUnit_1;

    /**
     * Starts out mirroring whether the Bluetooth adapter is enabled. Toggling it asks the system
     * to enable Bluetooth or disables it directly.
     */
    @BindView(R.id.bluetooth_open_check)
    CheckBox bluetoothOpenCheck;
    @BindView(R.id.tvWeightUnit)
    TextView tvWeightUnit;
    /**
     * Bluetooth-panel copy of the unit. setValue writes both unit views, but initData fills only
     * tvWeightUnit, so this one stays empty until a unit is picked.
     */
    @BindView(R.id.tvWeightUnit_1)
    TextView tvWeightUnit_1;
    @BindView(R.id.et_self_get_weight_rate)
    EditText etSelfGetWeightRate;
    /**
     * Bluetooth-panel interval field. It is typed independently of etSelfGetWeightRate, so the two
     * can differ, and clickSave keeps only the one matching connect_mode.
     */
    @BindView(R.id.et_self_get_weight_rate_1)
    EditText etSelfGetWeightRate_1;
    @BindView(R.id.bt_get_weight)
    Button bt_get_weight;
    @BindView(R.id.bt_return_collection)
    Button bt_return_collection;
    @BindView(R.id.bt_save)
    Button bt_save;
    /**
     * Persisted as serial_obtain_weight by clickSave and restored in initView, defaulting to
     * unchecked.
     */
    @BindView(R.id.cb_obtain_weight)
    CheckBox cbObtainWeight;
    @BindView(R.id.rv_blue_tooth)
    RecyclerView rv_blue_tooth;
    @BindView(R.id.tv_connected_name)
    TextView tv_connected_name;
    /**
     * One popup per picker, kept in a field so a second click while it is showing is ignored and
     * so setValue can dismiss the popup that produced the choice.
     */
    private PopupWindow popupWindow_model;
    private PopupWindow popupWindow_port;
    private PopupWindow popupWindow_baud;
    /**
     * Shared by both weighing-method pickers, so a popup open from either anchor blocks opening
     * the other.
     */
    private PopupWindow popupWindow_getWeight;

    /**
     * Shared by both unit pickers, in the same way as popupWindow_getWeight.
     */
    private PopupWindow popupWindow_unit;

    /**
     * Port names offered in the port popup. It is rebuilt on every getChildView call and may be
     * replaced by the ZhongKScaleutil port list.
     */
    private List<String> ports = new ArrayList<>();

    /**
     * Holds "0" for Bluetooth and "1" for serial. initView assigns it on both branches before any
     * early return, so clickSave can call equals on it.
     */
    private String connect_mode;
    /**
     * Picker code set by onViewClicked before a popup is built: 0 model, 1 port, 2 baud rate, 3
     * weighing method, 4 unit. getChildView and setValue both switch on it.
     */
    private int type;

    Unbinder unbinder;
    private View fragment_parameters;
    /**
     * Device names and device paths reported by SerialPortFinder. Only entryValues feeds the port
     * list, while both arrays are written to the log.
     */
    private String[] entries;
    private String[] entryValues;

    private SerialPortFinder mSerialPortFinder;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Raised just before a model-specific connect helper runs, and cleared by that helper at its
     * end.
     */
    private boolean obtainWeighting = false;
    /**
     * Created in initRecycler with no data. The receiver inserts discovered devices into it, and
     * isExist scans it.
     */
    private BlutoothAdapter adapter;
    /**
     * Last device tapped in the list, recorded by onClickCallback.
     */
    BluetoothDevice device;

    //广播接收者

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every action is logged. The filter also admits adapter state changes, which match
            // none of the branches below and so cause nothing more.
            String action = intent.getAction();
            LogUtils.v("+++++++++蓝牙广播action+++++++" + action);
            // A found device is added only when no listed device has the same address, so repeated
            // reports of one device keep a single row.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice parcelableExtra = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!isExist(parcelableExtra)) {
                    adapter.insertDevice(parcelableExtra);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Discovery has ended; a "search finished" toast is shown.
                ToastUtils.showMessage("搜索完成");
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view is built and none of
        // the setup below runs.
        if (container == null) {
            return null;
        }
        // The inflated layout is cached and reused when the view is created again. ButterKnife is
        // still bound on each call because onDestroyView unbinds it.
        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_commu_scale, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_parameters);
        // Binding must precede initView, which reads bound views. initRecycler must create adapter
        // before the receiver is registered, because onReceive inserts into it. initData runs last
        // and loads the stored texts.
        requestPermission();
        initView();
        initRecycler();
        initIntentFilter();
        initData();
        return fragment_parameters;
    }

    public void initView() {
        mSerialPortFinder = new SerialPortFinder();
        etSelfGetWeightRate.requestFocus();
        etSelfGetWeightRate.setFocusable(true);
        etSelfGetWeightRate.setFocusableInTouchMode(true);

        // When nothing has been saved, the three flags default to off, off and on respectively.
        Boolean checked = (Boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
        cbObtainWeight.setChecked(checked);
        Boolean manualChecked = (Boolean) SharedPreferencesUtils.get("serial_manual_peel", false);
        cbManualPeel.setChecked(manualChecked);
        Boolean tipsChecked = (Boolean) SharedPreferencesUtils.get("serial_weight_tips", true);
        cbWeightTips.setChecked(tipsChecked);
        // Any stored type other than the Bluetooth label selects the serial radio button,
        // including an empty or null value.
        String serialScaleType = SpHelpUtils.getSerialScaleType();
        rb_bluetooth.setChecked("蓝牙".equals(serialScaleType));
        rb_serial_port.setChecked(!"蓝牙".equals(serialScaleType));
        // connect_mode is set here, before the radio listener is attached, so the initial check
        // does not also write serial_type.
        if (rb_bluetooth.isChecked()) {
            ll_blue_container.setVisibility(View.VISIBLE);
            ll_bluescale_container.setVisibility(View.VISIBLE);
            ll_serial_scale_container.setVisibility(View.GONE);
            connect_mode = "0";
        } else {
            ll_blue_container.setVisibility(View.GONE);
            ll_bluescale_container.setVisibility(View.GONE);
            ll_serial_scale_container.setVisibility(View.VISIBLE);
            connect_mode = "1";
        }
        // A saved device without a name shows its address instead. For example, an empty name with
        // a stored address shows that address.
        String name = (String) SharedPreferencesUtils.get("BLUETOOTH_EQUIPMENT_NAME", "");
        String addr = (String) SharedPreferencesUtils.get("BLUETOOTH_EQUIPMENT_ADDR", "");
        if (!TextUtils.isEmpty(name)) {
            tv_connected_name.setText(name);
        } else {
            tv_connected_name.setText(addr);
        }

        // Switching the radio button persists serial_type immediately, unlike the other settings
        // which wait for clickSave. It also swaps which panel is visible.
        rg_connect_type.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bluetooth:
                    connect_mode = "0";
                    SharedPreferencesUtils.put("serial_type", "蓝牙");
                    ll_blue_container.setVisibility(View.VISIBLE);
                    ll_bluescale_container.setVisibility(View.VISIBLE);
                    ll_serial_scale_container.setVisibility(View.GONE);
                    break;
                case R.id.rb_serial_port:
                    connect_mode = "1";
                    SharedPreferencesUtils.put("serial_type", "串口");
                    ll_blue_container.setVisibility(View.GONE);
                    ll_bluescale_container.setVisibility(View.GONE);
                    ll_serial_scale_container.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // On a device without Bluetooth, the switch gets neither its initial state nor its
        // listener.
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙功能
            return;
        }

        // 设置bluetoothOpenCheck的初始状态
        bluetoothOpenCheck.setChecked(bluetoothAdapter.isEnabled());
        bluetoothOpenCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            // 检查bluetoothAdapter是否为空
            if (bluetoothAdapter == null) {
                // 设备不支持蓝牙功能
                return;
            }
            // Checking the switch launches the system enable request with request code 0, but only
            // if Bluetooth is off. Unchecking it disables the adapter directly.
            if (b) {
                if (!bluetoothAdapter.isEnabled()) { //蓝牙未打开
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 0);
                }
            } else {
                // 关闭蓝牙功能
                bluetoothAdapter.disable(); // 需要BLUETOOTH_ADMIN权限
            }
        });
    }


    private void initRecycler() {
        // The list starts empty, with a null data set, and grows only through inserts from the
        // receiver.
        rv_blue_tooth.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BlutoothAdapter(getActivity(), null, this);
        rv_blue_tooth.setAdapter(adapter);
    }

    /**
     * Listens for discovery results, discovery start and finish, and adapter state changes. The
     * registration is paired with the unregisterReceiver call in onDestroy.
     */
    private void initIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        getActivity().registerReceiver(receiver, intentFilter);
        LogUtils.e("注册广播了");
    }


    /**
     * 开启/配对/发现 蓝牙设备
     */
    public void openAndFindDevice() {
        // adapter.setData() is called with no arguments before a new discovery begins, so it runs
        // even when Bluetooth is unsupported.
        if (adapter != null) {
            adapter.setData();
        }
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙功能
            return;
        }
        // startDiscovery returns at once. Devices arrive later in receiver as ACTION_FOUND, and
        // the end of the search arrives as ACTION_DISCOVERY_FINISHED.
        bluetoothAdapter.startDiscovery();
    }

    /**
     * 动态权限获取机制，用于获取蓝牙Admin高阶权限
     */
    private void requestPermission() {
        // Requests the four listed permissions with request code 1. The call does not wait for the
        // user's answer, so onCreateView carries on with setup regardless of the outcome.
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_BLUETOOTH, 1);
    }


    public void initData() {
        // Both method views receive the same stored method and both interval fields the same
        // stored interval, so the two panels start out identical.
        tv_type.setText(SpHelpUtils.getSerialScaleModel());
        tv_commu_scale_port.setText(SpHelpUtils.getSerialScalePort());
        tv_baud.setText(SpHelpUtils.getSerialScaleBaud());
        tv_get_weight_way.setText(SpHelpUtils.getSerialScaleMethod());
        tv_get_weight_type_1.setText(SpHelpUtils.getSerialScaleMethod());
        tvWeightUnit.setText(SpHelpUtils.getSerialScaleUnit());
        etSelfGetWeightRate.setText(SpHelpUtils.getSerialScaleTime());
        // Moves the cursor to the end of the loaded text so that typing appends to it.
        etSelfGetWeightRate.setSelection(etSelfGetWeightRate.getText().toString().length());
        etSelfGetWeightRate_1.setText(SpHelpUtils.getSerialScaleTime());
        etSelfGetWeightRate_1.setSelection(etSelfGetWeightRate_1.getText().toString().length());
    }


    @OnClick({R.id.ll_commu_scale_container, R.id.ll_commu_scale_port_container, R.id.ll_baud_container, R.id.ll_get_weight_container, R.id.bt_get_weight, R.id.bt_return_collection, R.id.bt_save, R.id.bt_search,
            R.id.ll_weight_unit, R.id.ll_weight_unit_1, R.id.ll_get_weight_type_1})
    public void onViewClicked(View view) {
        // Each picker sets type before opening its popup, because getChildView reads it while the
        // popup is built and setValue reads it when an item is chosen. Method and unit each have
        // two anchors that share codes 3 and 4.
        switch (view.getId()) {
            case R.id.ll_commu_scale_container://选择通讯称
                type = 0;
                clickCommunicateScaleName();
                break;
            case R.id.ll_commu_scale_port_container://选择通讯称端口
                type = 1;
                clickCommunicateScalePort();
                break;
            case R.id.ll_baud_container://选择波特率
                type = 2;
                clickCommunicateScaleBaudRate();
                break;
            case R.id.ll_get_weight_container://选择获取重量方式
                type = 3;
                clickGetWeightMethod();
                break;
            case R.id.ll_get_weight_type_1:
                type = 3;
                clickGetWeightMethod_1();
                break;
            case R.id.bt_get_weight://点击获取重量
                clickGetWeight();
                break;
            case R.id.bt_return_collection://点击返回款前
                clickBackCollectionMoney();
                break;
            case R.id.bt_save://点击保存设置
                clickSave();
                break;
            case R.id.bt_search://蓝牙搜索
                // Searches only when the stored connection type is Bluetooth and the switch is
                // checked. With the switch unchecked, the click does nothing and shows no message.
                if ("蓝牙".equals(SpHelpUtils.getSerialScaleType())) {
                    if (bluetoothOpenCheck.isChecked()) {
                        openAndFindDevice();
                    }
                } else {
                    ToastUtils.showMessage("请选择蓝牙连接");
                }
                break;
            case R.id.ll_weight_unit:
                type = 4;
                clickWeightUnit();
                break;
            case R.id.ll_weight_unit_1:
                type = 4;
                clickWeightUnit_1();
                break;
            default:
                break;

        }
    }

    /**
     * 获取重量单位
     */
    private void clickWeightUnit_1() {
        // A click while the unit popup is showing is ignored. Otherwise a new popup is built at
        // the anchor's measured width, and setViewOnclickListener(this) routes its layout to
        // getChildView, which fills the list.
        if (popupWindow_unit != null && popupWindow_unit.isShowing()) {
            return;
        }
        popupWindow_unit = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(llWeightUnit_1.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_unit.showAsDropDown(llWeightUnit_1);
    }


    private void clickSave() {
        // Model, port and baud rate are always saved from the serial-panel views, whichever
        // connection mode is active.
        SharedPreferencesUtils.put("serial_model", tv_type.getText().toString().trim());
        SharedPreferencesUtils.put("serial_port", tv_commu_scale_port.getText().toString().trim());
        SharedPreferencesUtils.put("serial_baud", tv_baud.getText().toString().trim());
        // Unit, method and interval come from the Bluetooth-panel views when connect_mode is "0".
        // For example, in Bluetooth mode with 500 in etSelfGetWeightRate_1 and 200 in
        // etSelfGetWeightRate, serial_time is stored as "500".
        SharedPreferencesUtils.put("serial_weight_unit", ("0".equals(connect_mode) ? tvWeightUnit_1 : tvWeightUnit).getText().toString().trim());
        SharedPreferencesUtils.put("serial_method", ("0".equals(connect_mode) ? tv_get_weight_type_1 : tv_get_weight_way).getText().toString().trim());
        SharedPreferencesUtils.put("serial_time", ("0".equals(connect_mode) ? etSelfGetWeightRate_1 : etSelfGetWeightRate).getText().toString().trim());
        SharedPreferencesUtils.put("serial_obtain_weight", cbObtainWeight.isChecked());
        SharedPreferencesUtils.put("serial_manual_peel", cbManualPeel.isChecked());
        SharedPreferencesUtils.put("serial_weight_tips", cbWeightTips.isChecked());

        SharedPreferencesUtils.put("serial_type", connect_mode.equals("0") ? "蓝牙" : "串口");
        // Bluetooth mode always posts AutoScaleEvent(1). Serial mode posts 1 only when the stored
        // method reads back as the automatic option, and 0 otherwise.
        if ("0".equals(connect_mode)) {
            EventBus.getDefault().post(new AutoScaleEvent(1));
        } else {
            EventBus.getDefault().post(new AutoScaleEvent("自动".equals(SpHelpUtils.getSerialScaleMethod()) ? 1 : 0));
        }
        // The success dialog is shown unconditionally. ManualpeelEvent then broadcasts the manual
        // tare flag to any subscribers.
        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "保存成功");
        //发射消息去修改
        EventBus.getDefault().post(new ManualpeelEvent(cbManualPeel.isChecked()));
    }

    private void toSave() {
        // Sends the manual tare flag to the server as basic parameter HandInputTare, "1" when
        // checked and "0" otherwise. The request runs on an io thread and its reply is handled on
        // the main thread, and bindUntilEvent drops the reply once the fragment is destroyed.
        mContext.showCustomDialog("保存中...");
        RetrofitApi.getApi().setBasicParam("HandInputTare",
                        "0",
                        cbManualPeel.isChecked() ? "1" : "0", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        NotCareResultBean bean = ResponseBodyUtils.disposeResponseBody(response, NotCareResultBean.class, "", false);
                        // The local flag is stored only when the reply parses and retcode is 0. A
                        // null bean, a nonzero retcode or a failure shows an error dialog, and
                        // each of these paths dismisses the progress dialog.
                        if (bean != null) {
                            if (bean.getRetcode() == 0) {
                                SharedPreferencesUtils.put("serial_manual_peel", cbManualPeel.isChecked());
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "保存成功");
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", bean.getRetmsg());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "保存失败");
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "保存失败");
                        mContext.dismissCustomDialog();
                    }
                });
    }

    private boolean needShowScaleUI() {
        // True only when the stored model equals one of the two names checked here.
        return "SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel()) || "壹佳一".equals(SpHelpUtils.getSerialScaleModel());
    }

    /**
     * 点击获取重量
     */
    private void clickGetWeight() {
        // Bluetooth path: connects only if the scale utility is not already running, then reads
        // one weight 500 ms after the click rather than at once.
        if ("0".equals(connect_mode)) {
            final BlueToothScaleUtils instance = BlueToothScaleUtils.getInstance();
            if (!instance.ismIsRunning()) {
                instance.connect();
            }
            UIUtils.postDelayed(() -> et_weight.setText(instance.getWeight() + ""), 500);
        } else {
            // Serial path: first requires a displayed model, then requires all five stored
            // settings to be non-blank. The second check uses saved values, so a model picked but
            // never saved passes the first check and stops at the second.
            String modeStr = tv_type.getText().toString().trim();
            if (StringUtils.isBlank(modeStr)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "您还未设置型号！");
                return;
            }
            if (notSave(SpHelpUtils.getSerialScaleModel(), SpHelpUtils.getSerialScalePort(),
                    SpHelpUtils.getSerialScaleBaud(), SpHelpUtils.getSerialScaleMethod(),
                    SpHelpUtils.getSerialScaleTime())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "您还未保存设置，请先保存！");
                return;
            }
            // Eight model names each have their own helper and return right after it. A model
            // outside these eight falls through to the generic serial-port path below.
            if ("SUNMI-S2".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                connectScaleService();
                return;
            }
            if ("壹佳一".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                connectOneAddOneService();
                return;
            }
            if ("容大".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                connectRongDa();
                return;
            }
            if ("佰伦斯".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                connectBls();
                return;
            }
            if ("智崎".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                connectZQ();
                return;
            }
            if ("首衡".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                OpenShouhenScale();
                return;
            }
            if ("中科英泰一体称（ACS-S2100）".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                openZhongKe();
                return;
            }
            if ("海石".equals(modeStr) && !obtainWeighting) {
                obtainWeighting = true;
                openHiStone();
                return;
            }

            // Only the generic path needs the displayed port; the model-specific helpers above
            // read the stored port themselves or none at all.
            String portStr = tv_commu_scale_port.getText().toString().trim();
            if (StringUtils.isBlank(portStr)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "您还未设置端口！");
                return;
            }

            SerialPortUtils serialPortUtils = SerialPortUtils.getInstance();
            serialPortUtils.setActivity(mContext);
            // A non-null result from openSerialPort counts as success. One reading is then shown
            // and logged; a null result shows the dialog listing port, model and load to check.
            if (serialPortUtils.openSerialPort() != null) {
                SerialPortUtils instance = SerialPortUtils.getInstance();
                et_weight.setText(instance.getWeight() + "");
                WriteErrorLogUtils.writeErrorLog(getActivity(), null, "点击了获取重量" + instance.getWeight(), "", "");
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "电子秤设置有误，请检查\n  1.端口是否设置正确\n  2.型号是否设置正确\n  3.秤上是否有实物");
            }
        }
    }

    private void openZhongKe() {
        // Opens the scale on the stored port unless isScaleClosed() reports true. It then reads
        // getSuttle once, with no listener, so each fresh value needs another click.
        if (!ZhongKScaleutil.getInstance().isScaleClosed())
            ZhongKScaleutil.getInstance().openScale(SpHelpUtils.getSerialScalePort());
        double suttle = ZhongKScaleutil.getInstance().getSuttle();
        et_weight.setText(suttle + "");
        obtainWeighting = false;
    }

    private void openHiStone(){
        // Initialises the helper and immediately copies its public weight field once into the text
        // box.
        HiStoneUtils.getInstance().init(mContext);
        et_weight.setText(HiStoneUtils.getInstance().weight+"");
        obtainWeighting = false;
    }

    private void connectRongDa() {
        NewRdSerialPortUtils.getInstance().init();
        // Each value the helper reports later is shown with "kg" appended. For example, 1.25 is
        // displayed as "1.25kg".
        NewRdSerialPortUtils.getInstance().setOnScaleDataChangeListener(value -> {
            if (et_weight != null) {
                et_weight.setText(value + "kg");
            }
        });
        obtainWeighting = false;
    }

    private void OpenShouhenScale() {
        // Opens the serial port, then on every 100 ms tick on the main thread calls borad_init
        // again with a new listener. The interval is bound to DESTROY, so it stops when the
        // fragment is destroyed.
        SerialPortUtilForScale.Instance().OpenSerialPort();
        ScaleModule sm = ScaleModule.Instance(getContext());
        Observable.interval(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        try {
                            sm.borad_init(new SerialScaleWeightListener() {
                                @Override
                                public void serialScaleWeight(double weight, double showWeight) {
                                    // Readings are posted through runInMainThread before touching
                                    // the view. A failure on a tick is printed and toasted, and
                                    // the interval keeps running.
                                    UIUtils.runInMainThread(() -> {
                                        if (et_weight != null) {
                                            et_weight.setText(weight + "kg");
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showMessage("首衡初始化称重主板错误！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
        obtainWeighting = false;
    }

    private void connectZQ() {
        NewZQSerialPortUtils.getInstance().init();
        // Same pattern as connectRongDa: initialise the helper, then show each reported value with
        // "kg" appended.
        NewZQSerialPortUtils.getInstance().setOnScaleDataChangeListener(value -> {
            if (et_weight != null) {
                et_weight.setText(value + "kg");
            }
        });
        obtainWeighting = false;
    }

    private void connectBls() {
        BlsSerialPortUtils.getInstance().init();
        // The listener also receives a state value, which is ignored. Each update is wrapped in
        // runInMainThread before it touches et_weight.
        BlsSerialPortUtils.getInstance().setDataReceivedListener((value, state) -> {
            UIUtils.runInMainThread(() -> {
                if (et_weight != null) {
                    et_weight.setText(value + "kg");
                }
            });
        });
        obtainWeighting = false;
    }

    private boolean notSave(String serialScaleModel, String serialScalePort,
                            String serialScaleBaud, String serialScaleMethod, String serialScaleTime) {
        // Returns true as soon as any setting is blank. For example, with only the interval empty
        // the result is true and clickGetWeight asks the user to save first.
        return StringUtils.isBlank(serialScaleModel) ||
                StringUtils.isBlank(serialScalePort) ||
                StringUtils.isBlank(serialScaleBaud) ||
                StringUtils.isBlank(serialScaleMethod) ||
                StringUtils.isBlank(serialScaleTime);
    }

    private void connectOneAddOneService() {
        OneAddOneScaleHelper oneAddOneHelper = OneAddOneScaleHelper.getInstance();
        // Connects only when the helper reports the scale unusable, prefixing the stored port name
        // with /dev/. For example, ttyS1 becomes /dev/ttyS1, matching the names getChildView
        // produces from device paths.
        if (!oneAddOneHelper.getScaleCanUse()) {
            oneAddOneHelper.connect("/dev/" + SpHelpUtils.getSerialScalePort());
        }
        oneAddOneHelper.setOnScaleDataChangeListener(value -> {
            if (et_weight != null) {
                et_weight.setText(value + "kg");
            }
        });
        obtainWeighting = false;
    }

    private void connectScaleService() {
        SerialScaleHelper serialScaleHelper = SerialScaleHelper.getInstance();
        // Starts the service connection and checks getScaleCanUse right after it. The live
        // listener is attached only when the scale is usable; otherwise a model-check dialog
        // appears, and exceptions are shown as a toast.
        serialScaleHelper.connectScaleService(mContext);

        try {
            if (serialScaleHelper.getScaleCanUse()) {
                serialScaleHelper.setOnScaleDataChangeListener(value -> {
                    if (et_weight != null) {
                        et_weight.setText(value + "kg");
                    }
                });
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "电子秤设置有误，请检查 \n  型号是否设置正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessage("出错了--->>>" + e.toString());
        }
        obtainWeighting = false;
    }

    /**
     * 点击返回款前
     */
    private void clickBackCollectionMoney() {
    }

    /**
     * 通讯称波特率
     */
    private void clickCommunicateScaleBaudRate() {
        // Shows the baud-rate list under its row, unless that popup is already showing.
        if (popupWindow_baud != null && popupWindow_baud.isShowing()) {
            return;
        }
        popupWindow_baud = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_baud_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_baud.showAsDropDown(ll_baud_container);
    }

    /**
     * 通讯称端口
     */
    private void clickCommunicateScalePort() {
        // The port list is built when this popup opens, so it depends on the model displayed at
        // that moment.
        if (popupWindow_port != null && popupWindow_port.isShowing()) {
            return;
        }
        popupWindow_port = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_commu_scale_port_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_port.showAsDropDown(ll_commu_scale_port_container);
    }


    /**
     * 通讯称类型
     */
    private void clickCommunicateScaleName() {
        // Offers the fixed list of model names from the serial_name array.
        if (popupWindow_model != null && popupWindow_model.isShowing()) {
            return;
        }
        popupWindow_model = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_commu_scale_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_model.showAsDropDown(ll_commu_scale_container);
    }


    /**
     * 获取重量方式
     */
    public void clickGetWeightMethod() {
        // Anchored to the serial-panel row. The popup field is shared with clickGetWeightMethod_1,
        // so whichever popup is open blocks the other.
        if (popupWindow_getWeight != null && popupWindow_getWeight.isShowing()) {
            return;
        }
        popupWindow_getWeight = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_get_weight_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_getWeight.showAsDropDown(ll_get_weight_container);
    }

    /**
     * Bluetooth-panel twin of clickGetWeightMethod, anchored to ll_get_weight_type_1 and sharing
     * popupWindow_getWeight with it.
     */
    public void clickGetWeightMethod_1() {
        if (popupWindow_getWeight != null && popupWindow_getWeight.isShowing()) {
            return;
        }
        popupWindow_getWeight = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(ll_get_weight_type_1.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        popupWindow_getWeight.showAsDropDown(ll_get_weight_type_1);
    }

    /**
     * 称重单位
     */
    private void clickWeightUnit() {
        // Serial-panel unit picker, sharing popupWindow_unit with clickWeightUnit_1.
        if (popupWindow_unit != null && popupWindow_unit.isShowing()) {
            return;
        }
        popupWindow_unit = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_getweight)
                .setWidthAndHeight(llWeightUnit.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_unit.showAsDropDown(llWeightUnit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife views, which is why the scale callbacks check et_weight
        // for null. The cached layout itself is kept for the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running discovery, unregisters the receiver registered in initIntentFilter,
        // and clears the SerialScaleHelper listener so it no longer writes to this fragment.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        getActivity().unregisterReceiver(receiver); //消除注册的广播
        LogUtils.e("广播注销了");
        SerialScaleHelper.getInstance().setOnScaleDataChangeListener(null);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Called with the inflated popup layout for every picker. The serial device lookup below
        // therefore runs on each popup open, even for popups that do not show ports.
        RecyclerView recyclerView = view.findViewById(R.id.rv_get_weight_way);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(UIUtils.getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);
        PopupListAdapter getWeightWayAdapter = null;
        //拿到串口设备列表
        entries = mSerialPortFinder.getAllDevices();
        entryValues = mSerialPortFinder.getAllDevicesPath();
        WriteErrorLogUtils.writeErrorLog(mContext, null, "通讯秤clickCommunicateScalePort",
                "entries:" + (entries.length > 0 ? new Gson().toJson(entries) : "") + "entryValues:" + (entryValues.length > 0 ? new Gson().toJson(entryValues) : ""), "");
        ports = new ArrayList<>();
        // Each device path contributes its third slash-separated part. For example, /dev/ttyS3
        // splits into "", "dev" and "ttyS3", giving ttyS3. When no devices are found, the
        // serial_port resource array is used instead.
        if (entryValues.length > 0) {
            for (int i = 0; i < entryValues.length; i++) {
                ports.add(entryValues[i].split("/")[2]);
            }
        } else {
            String[] stringArray = getResources().getStringArray(R.array.serial_port);
            ports.addAll(Arrays.asList(stringArray));
        }
        switch (type) {
            case 0:
                getWeightWayAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_name)));
                break;
            case 1:
                // For this one model name, the port list is replaced by the list held in
                // ZhongKScaleutil.
                if (tv_type.getText().toString().equals("中科英泰一体称（ACS-S2100）")) {
                    ports = ZhongKScaleutil.getInstance().ports;
                    getWeightWayAdapter = new PopupListAdapter(mContext, ports);
                } else {
                    getWeightWayAdapter = new PopupListAdapter(mContext, ports);
                }
                break;
            case 2:
                getWeightWayAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.baud_rates)));
                break;
            case 3:
                getWeightWayAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_weight_method)));
                break;
            case 4:
                getWeightWayAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_weight_unit)));
                break;
            // Any unexpected type falls back to the method list, so the adapter is never null when
            // it is set below.
            default:
                getWeightWayAdapter = new PopupListAdapter(mContext, Arrays.asList(UIUtils.getStringArray(R.array.serial_weight_method)));
                break;
        }
        recyclerView.setAdapter(getWeightWayAdapter);
        // A tapped item goes to setValue, which uses the value of type at the moment of the tap.
        getWeightWayAdapter.setOnItemClickListener(s -> setValue(s));
    }

    private void setValue(String value) {
        // Codes 3 and 4 write both panel copies so the two panels stay in agreement. Each case
        // dismisses the popup field that the same type code created.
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
                tv_get_weight_way.setText(value);
                tv_get_weight_type_1.setText(value);
                popupWindow_getWeight.dismiss();
                break;
            case 4:
                tvWeightUnit.setText(value);
                tvWeightUnit_1.setText(value);
                popupWindow_unit.dismiss();
                break;
            default:
                break;
        }
    }

    private void showAlertDialog(int icon, String title, String message) {
        // Builds and shows a new dialog on every call, so repeated calls stack dialogs.
        TipsDialogV3 tipsDialog = new TipsDialogV3(mContext, icon, title, message, 0, null);
        tipsDialog.show();
    }

    @Override
    public void onClickCallback(BluetoothDevice device) {
        // Requests bonding through a reflective call to createBond, then saves the device name and
        // address and connects the scale utility right away, without waiting for bonding to
        // finish. If a reflection call throws, it is logged and the saving, display and connection
        // steps are skipped.
        try {
            this.device = device;
            Method createBond = BluetoothDevice.class.getMethod("createBond");
            createBond.invoke(device);
            SharedPreferencesUtils.put("BLUETOOTH_EQUIPMENT_NAME", device.getName());
            SharedPreferencesUtils.put("BLUETOOTH_EQUIPMENT_ADDR", device.getAddress());
            String name = device.getName();
            String addr = device.getAddress();
            if (!TextUtils.isEmpty(name)) {
                tv_connected_name.setText(name);
            } else {
                tv_connected_name.setText(addr);
            }
            BlueToothScaleUtils.getInstance().connect();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            LogUtils.e("NoSuchMethodException--" + e.toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils.e("IllegalAccessException--" + e.toString());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            LogUtils.e("InvocationTargetException--" + e.toString());
        }
    }

    private boolean isExist(BluetoothDevice device) {
        // Compares addresses with each listed device. It returns false when the adapter or its
        // list is null or empty; for example, a found device whose address matches the second
        // listed device returns true.
        if (adapter != null) {
            List<BluetoothDevice> data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getAddress().equals(device.getAddress())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
