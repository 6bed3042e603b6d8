/*
 * Dialog that collects a print scheme: a name typed by the user, a label format, and a USB printer
 * picked from drop-down popups. initData builds the printer list by enumerating attached USB
 * devices that look like printers, and it shows the stored label type. Clicking the format or
 * printer row opens a CommonPopupWindow with this dialog as its view interface. getChildView then
 * fills the popup's list, and picking an item writes it into the dialog's text views. On confirm
 * the three values must all be non-empty; they are wrapped in a PrinterSchemeBean and passed to
 * sureCancelCallBack before the dialog closes.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupUsbAddressAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.mht.print.sdk.usb.USBPort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class AddPrintDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    ImageView iv_printer_lable;
    TextView tv_formate;
    TextView tv_print_name;
    EditText et_scheme_name;
    private Context context;//上下文
    /**
     * clickSure calls this without a null check, so a non-null callback is required.
     */
    private SureCancelCallBack sureCancelCallBack;//确定取消回调
    /**
     * Both popup fields are kept so the item handlers in getChildView can close them and so a
     * popup that is already showing is not opened again.
     */
    private CommonPopupWindow popupWindow_printer;//标签格式选择
    private PopupWindow popupWindow_usbAddress;//usb地址
    /**
     * Filled once by EnumUsb when the dialog is created and handed directly to the address
     * adapter; devices plugged in later are not listed.
     */
    ArrayList<String> usbAddress = new ArrayList<>();//usb地址
    /**
     * Its measured width sets the width of the label-format popup.
     */
    LinearLayout ll_printer_lable;//标签选择

    public AddPrintDialog(Context context, SureCancelCallBack sureCancelCallBack) {
        super(context);
        this.context = context;
        this.sureCancelCallBack = sureCancelCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_printer);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        EnumUsb();
        // Concatenating with an empty string turns the stored label type into text for the format
        // field.
        tv_formate.setText(SpHelpUtils.getLableType() + "");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_printer_lable:
                showDownPop_lable_select(view);
                break;
            case R.id.ll_print_name:
                showDownPop_usbAddress(view);
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                clickSure();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void clickSure() {
        // Clicks less than 200 ms after the previous one are ignored, so one tap cannot report the
        // scheme twice.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String schemeName = et_scheme_name.getText().toString().trim();
        String formate = tv_formate.getText().toString().trim();
        String printName = tv_print_name.getText().toString().trim();
        if (StringUtils.isNotEmpty(schemeName) && StringUtils.isNotEmpty(formate) && StringUtils.isNotEmpty(printName)) {
            // The bean gets null as its first argument; the callback is told before the dialog
            // dismisses itself.
            PrinterSchemeBean bean = new PrinterSchemeBean(null, schemeName, formate, printName);
            sureCancelCallBack.sure(bean);
            dismiss();
        } else {
            ToastUtils.showMessage(context, "不能为空！");
        }
    }

    /**
     * @Purpose : 标签格式下拉选择
     */
    public void showDownPop_lable_select(View view) {
        // A second tap while the popup is visible does nothing, so popups never stack.
        if (popupWindow_printer != null && popupWindow_printer.isShowing()) {
            return;
        } else {
            // Each opening builds a new popup; getChildView receives its content for the
            // popup_down_lable_type layout.
            popupWindow_printer = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.popup_down_lable_type)
                    //设置宽高
                    .setWidthAndHeight(ll_printer_lable.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    //设置动画
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    //设置外部区域点击是否可以关闭
                    .setOutsideTouchable(true)
                    .create();
            //弹出的位置
            popupWindow_printer.showAsDropDown(view);
            popupWindow_printer.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Once the list closes, the row's arrow goes back to pointing down.
                    iv_printer_lable.setImageResource(R.mipmap.arrow_down);
                }
            });
        }
    }

    /**
     * @Purpose : USB地址 下拉选择
     */
    public void showDownPop_usbAddress(View view) {
        // Same guard as the format popup; a new popup with a fresh adapter over usbAddress is
        // built on each opening.
        if (popupWindow_usbAddress != null && popupWindow_usbAddress.isShowing()) {
            return;
        } else {
            popupWindow_usbAddress = new CommonPopupWindow.Builder(context)
                    .setView(R.layout.popup_down_usb_address)
                    //设置宽高
                    .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    //设置动画
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    //设置外部区域点击是否可以关闭
                    .setOutsideTouchable(true)
                    .create();
            //弹出的位置
            popupWindow_usbAddress.showAsDropDown(view);
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popups share this method, which tells them apart by the layout id they were built
        // with.
        switch (layoutResId) {
            case R.layout.popup_down_lable_type://标签选择
                RecyclerView rvLableType = view.findViewById(R.id.rv_lable_type);
                rvLableType.setLayoutManager(new LinearLayoutManager(context));
                List<String> listSex = new ArrayList<>();
                // Only one label format is offered, and it is also the text written to the format
                // field.
                listSex.add("40*30");
                PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) context, listSex);
                rvLableType.setAdapter(popupMemberSexAdapter);
                popupMemberSexAdapter.setOnItemClickListener((lableType, position) -> {
                    // The choice is saved in shared preferences under lable_type as well as shown,
                    // so it outlives the dialog.
                    SharedPreferencesUtils.put("lable_type", lableType);
                    tv_formate.setText(lableType);
                    popupWindow_printer.dismiss();
                });
                break;
            case R.layout.popup_down_usb_address://枚举USB地址
                RecyclerView rv_usb_address = view.findViewById(R.id.rv_usb_address);
                rv_usb_address.setLayoutManager(new LinearLayoutManager(context));
                DividerItemDecoration dividerItemDecoration_usb_address = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                dividerItemDecoration_usb_address.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
                rv_usb_address.addItemDecoration(dividerItemDecoration_usb_address);
                // The adapter shares the usbAddress list instance that EnumUsb filled, so it shows
                // exactly those entries.
                PopupUsbAddressAdapter popupUsbAddressAdapter = new PopupUsbAddressAdapter((BaseActivity) context, usbAddress);
                rv_usb_address.setAdapter(popupUsbAddressAdapter);
                popupUsbAddressAdapter.setOnItemClickListener(address -> {
                    // The full entry text becomes the printer name stored in the scheme; for
                    // example, vendor 10 and product 20 give "VID:10,PID:20(name)".
                    tv_print_name.setText(address);
                    popupWindow_usbAddress.dismiss();
                });
                break;
            default:
                break;
        }
    }

    /**
     * @Purpose : 枚举USB
     */
    private void EnumUsb() {
        // Clears the printer name first, so the user must pick a device from the fresh list before
        // confirming.
        tv_print_name.setText(("" ));
        usbAddress.clear();
        List<UsbDevice> list = getUsbPrinter(context);
        if (list.size() > 0) {
            for (UsbDevice usbDevice : list) {
                int pid = usbDevice.getProductId();
                int vid = usbDevice.getVendorId();
                // UsbDevice.getProductName needs API 21. Older systems list only the ids, and a
                // device without a product name shows "(null)".
                if (Build.VERSION.SDK_INT >= 21) {
                    String PrintName = usbDevice.getProductName();
                    usbAddress.add(("VID:" + vid + ",PID:" + pid + "(" + PrintName + ")"));
                } else {
                    usbAddress.add(("VID:" + vid + ",PID:" + pid));
                }
            }
        }
    }

    /**
     * @Purpose : USB枚举
     */
    public static List<UsbDevice> getUsbPrinter(Context ctx) {
        // Returns the attached devices that pass the printer checks below; the result is empty
        // when none do.
        List<UsbDevice> usbPrinterList = new ArrayList<UsbDevice>();
        UsbManager usbmanager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbmanager.getDeviceList();
        // Treats a null device map as no devices, so the loop simply does not run.
        if (deviceList == null) deviceList = new HashMap<String, UsbDevice>();
        Collection<UsbDevice> deviceIterator = deviceList.values();

        for (UsbDevice usbDevice : deviceIterator) {
            int deviceClass = usbDevice.getDeviceClass();
            // Every device is logged before filtering, and each one is expected to have at least
            // one interface, since getInterface(0) is read both here and in the check below.
            WriteErrorLogUtils.writeErrorLog(null, "", "deviceClass:" + deviceClass + "|usbDevice.getInterface(0).getInterfaceClass():" + (usbDevice.getInterface(0).getInterfaceClass()), "PrintTicketFragment-AddPrintDialog");
            // In the USB standard, device class 0 means the class is declared per interface, and
            // interface class 7 is the printer class.
            if (deviceClass == 0) {
                if (usbDevice.getInterface(0).getInterfaceClass() == 7) {
                    usbPrinterList.add(usbDevice);
                }
            } else {
                // Devices that declare a class of their own are judged by the print SDK's
                // USBPort.isUsbPrinter.
                if (USBPort.isUsbPrinter(usbDevice)) {
                    usbPrinterList.add(usbDevice);
                }
            }
        }
        return usbPrinterList;
    }
}
