/*
 * Java-facing singleton for camera, debug, study, preview and USB settings. The camera, debug and
 * study accessors forward to top-level functions in SpUtilKt. Preview and USB accessors use
 * CommonPref directly under fixed keys. If nothing was stored, preview width, height and fps read
 * as 0 and the USB lists as an empty string.
 */
package com.vallaria.yoyodata.sp;

/**
 * 相机进程使用的配置存取，与 SpUtil 共用同一份存储
 */
public class SharedRecordUtilV2 {

    private static final SharedRecordUtilV2 INSTANCE = new SharedRecordUtilV2();

    public static SharedRecordUtilV2 getInstance() {
        return INSTANCE;
    }

    private final CommonPref pref = CommonPref.getInstance();

    public String getCameraHandler() {
        return SpUtilKt.getCameraHandler();
    }

    public void setCameraHandler(String value) {
        SpUtilKt.setCameraHandler(value);
    }

    public int getCameraMode() {
        return SpUtilKt.getCameraMode();
    }

    public void setCameraMode(int value) {
        SpUtilKt.setCameraMode(value);
    }

    public int getOpenCameraMethod() {
        return SpUtilKt.getOpenCameraMethod();
    }

    public String getDebugModeJson() {
        return SpUtilKt.getDebugModeJson();
    }

    public void setDebugModeJson(String value) {
        SpUtilKt.setDebugModeJson(value);
    }

    public boolean isStudy() {
        return SpUtilKt.isStudy();
    }

    public void setStudy(boolean value) {
        SpUtilKt.setStudy(value);
    }

    /**
     * Width, height and fps are saved under separate keys with separate apply calls. A reader on
     * another thread may see one of them updated before the others.
     */
    public int getPreviewWidth() {
        return pref.getValue("previewWidth", 0);
    }

    public void setPreviewWidth(int value) {
        pref.setValue("previewWidth", value);
    }

    public int getPreviewHeight() {
        return pref.getValue("previewHeight", 0);
    }

    public void setPreviewHeight(int value) {
        pref.setValue("previewHeight", value);
    }

    public int getPreviewFps() {
        return pref.getValue("previewFps", 0);
    }

    public void setPreviewFps(int value) {
        pref.setValue("previewFps", value);
    }

    /**
     * Kept as a single string. A missing key reads as an empty string rather than null.
     */
    public String getUsbDeviceConfigList() {
        return pref.getValue("usbDeviceConfigList", "");
    }

    public void setUsbDeviceConfigList(String value) {
        pref.setValue("usbDeviceConfigList", value);
    }

    public String getUsbDeviceNameList() {
        return pref.getValue("usbDeviceNameList", "");
    }

    public void setUsbDeviceNameList(String value) {
        pref.setValue("usbDeviceNameList", value);
    }
}
