/*
 * Lets the user find a Bluetooth scale, pair with it, open a serial socket to it and show the
 * weight it sends. onCreate binds the views, asks for Bluetooth and location permissions and calls
 * search(). search() restores the saved device, turns the radio on and starts discovery, and if
 * the application already holds a socket it resumes reading from it. Tapping a found device pairs
 * with it and saves it, and the connect button then opens the socket on worker threads. Reader
 * threads pass 16-byte chunks to mHandler on the main thread, which joins them in sBuffer and
 * shows each value that ends in "kg".
 */
package com.jalrevo.cloudsalebos.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BlutoothAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BlueToothActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BlutoothAdapter.BlueAdapterOnClickInter {

    /**
     * Requested together under request code 1. onRequestPermissionsResult checks that code and
     * finds the coarse location entry by name, so the order of this array does not matter.
     */
    private static String[] PERMISSIONS_BLUETOOTH = {
            "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private RecyclerView list;
    /**
     * isLock looks names up in this list and returns true for any name that is not in it.
     */
    private List<String> devices;
    private Unbinder unbinder;
    /**
     * The system adapter, set in search(). The receiver, onKeyListener and
     * onRequestPermissionsResult all use it, so they rely on search() having run first.
     */
    BluetoothAdapter adapter;
    BlutoothAdapter blueAdapter;
    private TextView tv_count;
    private List<BluetoothDevice> deviceList;
    /**
     * Holds the socket taken from the application in search(), and only mysocket() reads it.
     * connect() keeps its new socket in a local variable and hands it to the application.
     */
    private BluetoothSocket bluetoothSocket;
    InputStream inputStream = null;
    /**
     * Loop flag shared by every reader thread. It is set once a stream is open and cleared in
     * onDestroy. Because read() blocks, a loop sees the change only after its next read returns or
     * throws.
     */
    private boolean mIsRunning = false;
    private TextView tv_has_select;

    private final String lockName = "BOLUTEK";
    /**
     * Shown while discovery runs. It is dismissed on ACTION_DISCOVERY_FINISHED or by the back key.
     */
    private ProgressDialog dialog = null;
    /**
     * Shown while connecting. mHandler dismisses and clears it on the first message of any code,
     * so the first data chunk also closes it.
     */
    private ProgressDialog isingDialog = null;
    /**
     * Written by the connect threads and read by mHandler. A failure message (2) shows its toast
     * only while this is false.
     */
    private boolean isConnected = false;
    /**
     * Carries text from one message to the next, because a 16-byte read can split a single
     * reading. Only mHandler, which runs on the main thread, touches it.
     */
    private StringBuffer sBuffer = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_v1);
        unbinder = ButterKnife.bind(this);

        list = (RecyclerView) findViewById(R.id.rv_blue_tooth);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_has_select = (TextView) findViewById(R.id.tv_has_select);
        devices = new ArrayList<String>();
        deviceList = new ArrayList<BluetoothDevice>();

        initViewSet();
        initRecycler();
        // The request is asynchronous; search() starts without waiting for the user's answer, and
        // onRequestPermissionsResult searches again once location is granted.
        requestPermission();
        search();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS_BLUETOOTH, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A search started before location was granted finds nothing, so it starts again once it is.
        int location = Arrays.asList(permissions).indexOf("android.permission.ACCESS_COARSE_LOCATION");
        if (requestCode == 1 && location >= 0 && grantResults[location] == PackageManager.PERMISSION_GRANTED) {
            adapter.startDiscovery();
        }
    }

    private void initViewSet() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Both buttons bound in BlueToothActivity_ViewBinding land here, but only bt_connect has a
     * case. It does nothing until search() has restored a device or the user has tapped one in the
     * list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_connect:
                if (device != null) {
                    connect(device);
                }
                break;
        }
    }

    private void initRecycler() {
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no devices. The receiver adds each device found through insertDevice, and
        // row taps come back through onClickCallback on this activity.
        blueAdapter = new BlutoothAdapter(this, null, this);
        list.setAdapter(blueAdapter);
    }

    private void search() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        String deviceName = (String) SharedPreferencesUtils.get("BLUETOOTH_EQUIPMENT_NAME", "");
        String deviceAddr = (String) SharedPreferencesUtils.get("BLUETOOTH_EQUIPMENT_ADDR", "");
        // Shows the saved name, or the saved address when the name is blank, so an unnamed scale
        // is shown by its address.
        tv_has_select.setText(StringUtils.isNotBlank(deviceName) ? deviceName : deviceAddr);
        if (!TextUtils.isEmpty(deviceAddr)) {
            // Restores the saved device so the connect button works without a new search.
            device = adapter.getRemoteDevice(deviceAddr);
        }

        // enable() returns before the radio is on, and discovery cannot start while it is off. The
        // receiver therefore starts discovery again when ACTION_STATE_CHANGED reports STATE_ON.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(receiver, filter);
        adapter.startDiscovery();

        // Not cancelable by touch, but onKeyListener still closes it on the back key.
        dialog = ProgressDialog.show(this, "", "正在搜索");
        dialog.setCancelable(false);
        dialog.setOnKeyListener(onKeyListener);
        // A socket the application kept from an earlier connect() is read again here, so reopening
        // the screen resumes the weight display without reconnecting.
        bluetoothSocket = BYCMApplication.getInstance().getBluetoothSocket();
        if (bluetoothSocket != null) {
            mysocket();
        }
    }

    /**
     * Reads the reused socket on a new thread until mIsRunning is cleared. Each non-empty read
     * goes to mHandler as message 1, carrying all 16 bytes as text including trailing zero bytes.
     * An IOException sends message 2.
     */
    private void mysocket() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bluetoothSocket != null) {
                        inputStream = bluetoothSocket.getInputStream(); /*得到蓝牙数据输入流*/
                        mIsRunning = true;
                    }
                    while (mIsRunning) {
                        byte[] buffer = new byte[16];
                        if (inputStream != null) {
                            int readSize = inputStream.read(buffer);
                            if (readSize > 0) {
                                if (mIsRunning) {
                                    Message message = mHandler.obtainMessage();
                                    message.what = 1;
                                    message.obj = new String(buffer);
                                    mHandler.sendMessage(message);
                                    Log.i("OIJOI", new String(buffer));
                                    Arrays.fill(buffer, (byte) 0);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    private BluetoothDevice device;

    /**
     * Runs on two nested threads so the main thread never blocks. The outer thread builds an
     * insecure RFCOMM socket for the standard Serial Port Profile UUID. The inner thread connects,
     * stores the socket in the application and then reads it the same way mysocket() does. A
     * socket that already reports itself connected sends message 3 instead of connecting.
     */
    private void connect(final BluetoothDevice device) {
        isingDialog = ProgressDialog.show(this, "", "连接中");
        isingDialog.setCancelable(false);
        isingDialog.setOnKeyListener(onKeyListener);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                /* 固定的UUID */
                    final UUID MY_UUID = UUID
                            .fromString("00001101-0000-1000-8000-00805F9B34FB");
                    final BluetoothSocket bluetoothSocket = device
                            .createInsecureRfcommSocketToServiceRecord(MY_UUID);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (bluetoothSocket != null) {
                                    if (bluetoothSocket.isConnected()) {
                                        Message message = mHandler.obtainMessage();
                                        message.what = 3;
                                        mHandler.sendMessage(message);
                                    } else {
                                        // Blocks until the link is up or throws; a throw lands in
                                        // the catch below, which closes the socket and sends
                                        // message 2.
                                        bluetoothSocket.connect();
                                        isConnected = true;
                                        // Stored before reading starts, so search() can pick the
                                        // socket up on a later visit.
                                        BYCMApplication.getInstance().setSocket(bluetoothSocket);
                                        InputStream inputStream = null;
                                        if (bluetoothSocket != null) {
                                            inputStream = bluetoothSocket.getInputStream(); /*得到蓝牙数据输入流*/
                                            mIsRunning = true;
                                        }
                                        while (mIsRunning) {
                                            byte[] buffer = new byte[16];
                                            if (inputStream != null) {
                                                int readSize = inputStream.read(buffer);
                                                if (readSize > 0) {
                                                    if (mIsRunning) {
                                                        Message message = mHandler.obtainMessage();
                                                        message.what = 1;
                                                        message.obj = new String(buffer);
                                                        mHandler.sendMessage(message);
                                                        Log.i("OIJOI", new String(buffer));
                                                        Arrays.fill(buffer, (byte) 0);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    bluetoothSocket.close();
                                } catch (IOException closeException) {
                                    closeException.printStackTrace();
                                }
                                isConnected = false;
                                Message message = mHandler.obtainMessage();
                                message.what = 2;
                                mHandler.sendMessage(message);
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    isConnected = false;
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }


    /**
     * Returns true when the device's name is not in devices. A null name matches only a null
     * entry.
     */
    private boolean isLock(BluetoothDevice device) {
        int i = devices.indexOf(device.getName());
        return i == -1;
    }

    /**
     * Created on the main thread, so it runs there. Message codes: 1 carries a data chunk, 2
     * reports a failure and 3 reports a socket that was already connected.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isingDialog != null) {
                isingDialog.dismiss();
                isingDialog = null;
            }
            switch (msg.what) {
                case 1:
                    String myResult = String.valueOf(msg.obj);
                    // trim() also removes the zero bytes left after a short read, since it strips
                    // every char up to U+0020. The replace then drops line breaks inside the text.
                    myResult = myResult.trim().replace("\n", "");
                    if (null != myResult && !"".equals(myResult)) {
                        sBuffer.append(myResult);
                        myResult = sBuffer.toString();
                        LogUtils.e("myResult::::::::" + myResult);
                        System.out.println(myResult);
                        if (myResult.contains("kg")) {
                            // The shown value starts at index 3, or at "kg" if "kg" comes earlier,
                            // and ends with "kg". For the buffer "GS,1.25kg", "kg" is at index 7,
                            // so substring(3, 9) shows "1.25kg". The delete below then removes up
                            // to index 10, which leaves sBuffer empty.
                            tv_count.setText("重量: " + myResult.substring(Math.min(3, myResult.indexOf("kg")), myResult.indexOf("kg") + 2));
                            // Drops everything up to one character past the last "kg". With no "kg",
                            // the partial reading is kept; an end past the length is clamped.
                            sBuffer.delete(0, myResult.lastIndexOf("kg") + 3);
                        }
                        Log.i("qqq", new String(sBuffer.toString()));
                    }
                    break;
                case 2:
                    // mysocket() sends 2 without touching isConnected, so a read failure there
                    // shows only while isConnected is false. The connect paths clear the flag
                    // first, so their failures always show.
                    if (!isConnected) {
                        tv_count.setText("");
                        Toast.makeText(BlueToothActivity.this, "蓝牙连接失败.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    Toast.makeText(BlueToothActivity.this, "蓝牙已连接.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clearing mIsRunning lets the reader loops end after their current read. The socket is
        // not closed here and stays with the application for the next visit.
        unregisterReceiver(receiver);
        mIsRunning = false;
        super.onDestroy();
    }

    /**
     * Each found device goes to the list adapter, and the end of discovery closes the search
     * dialog. When the radio reaches STATE_ON after enable() in search(), discovery starts again,
     * because the earlier start ran while the radio was off.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.v("+++++++++蓝牙广播action+++++++" + action);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice extra = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                blueAdapter.insertDevice(extra);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                ToastUtils.showMessage("搜索完成");
                dialog.dismiss();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                adapter.startDiscovery();
            }
        }
    };
    /**
     * The dialog parameter hides the field of the same name. So this dismisses whichever dialog
     * received the key, also dismisses isingDialog, and stops discovery. Returning false does not
     * consume the back key.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isingDialog != null) {
                    isingDialog.dismiss();
                }
                if (adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
            }
            return false;
        }
    };

    /**
     * Called when a list row is tapped. It selects the device, starts pairing through createBond
     * found by reflection, and saves the name and address so search() restores them next time. It
     * does not connect; the connect button does that. If the reflective call throws, the device
     * stays selected but nothing is saved or shown.
     */
    @Override
    public void onClickCallback(BluetoothDevice device) {
        try {
            this.device = device;
            BluetoothDevice.class.getMethod("createBond").invoke(device);
            SharedPreferencesUtils.put("BLUETOOTH_EQUIPMENT_NAME", device.getName());
            SharedPreferencesUtils.put("BLUETOOTH_EQUIPMENT_ADDR", device.getAddress());
            String deviceName = device.getName();
            String deviceAddr = device.getAddress();
            if (!TextUtils.isEmpty(deviceName)) {
                tv_has_select.setText(deviceName);
            } else {
                tv_has_select.setText(deviceAddr);
            }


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
}
