/*
 * Robolectric test of stopping a UVC camera that failed to start. It registers a fake USB camera
 * with permission granted and starts it through a USBMonitor. After stopUvcCamera, it checks that
 * no receiver still watches for USB attach and that no failure toast is shown.
 */
package cn.calmebex.scalesingle.jni;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import cn.calmebex.yoyolib.camera.USBMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The scale's UVC camera, opened through its USB file descriptor (the native library's stand-in finds no camera). */
@RunWith(RobolectricTestRunner.class)
public class UvcCameraUtilsTest {

    @Test
    public void aCameraThatFailedToStartStopsItsTipsAndItsUsbWatchWhenStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbDevice camera = Shadow.newInstanceOf(UsbDevice.class);
        // Sets the device name field that UsbDevice reports as its name.
        ReflectionHelpers.setField(camera, "mName", "/dev/bus/usb/001/004");
        // The true argument grants permission for this device, so the start attempt is not held up
        // waiting on a permission request.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(camera, true);
        // Every listener callback is empty. The test observes state only through UvcCameraUtils
        // and the Robolectric shadows.
        USBMonitor monitor = new USBMonitor(app, new USBMonitor.OnDeviceConnectListener() {
            @Override
            public void onAttach(UsbDevice device) {
            }

            @Override
            public void onDettach(UsbDevice device) {
            }

            @Override
            public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock, boolean createNew) {
            }

            @Override
            public void onDisconnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock) {
            }

            @Override
            public void onCancel(UsbDevice device) {
            }
        });
        UvcCameraUtils.INSTANCE.initOldUvcCamera(monitor, camera);
        // No working camera sits behind the device, so starting fails and the run status must be
        // false.
        assertFalse(UvcCameraUtils.INSTANCE.cameraRunStatus());

        UvcCameraUtils.INSTANCE.stopUvcCamera();

        // Checks every receiver still registered, so a leftover USB-attach watch anywhere fails
        // the test.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        }
        // the failure tip comes every 3 seconds while it runs
        Thread.sleep(3500);
        // Draining the main looper after waiting past one tip interval delivers any toast still
        // scheduled. None may carry the failure text.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("相机加载失败,状态码(" + UvcCameraUtils.UVC_ERROR_NO_DEVICE + "),请联系示例公司"));
    }
}
