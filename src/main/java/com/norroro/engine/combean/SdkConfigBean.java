/*
 * A mutable settings object that is filled one setter at a time. Every field is private and starts
 * at false, 0 or null. Each keeps whatever its setter last received, with no range or null checks.
 * Only showCameraToast has a getter, so the other settings cannot be read back through this class.
 */
package com.norroro.engine.combean;

/**
 * 下发给相机服务的SDK配置
 */
public class SdkConfigBean {
    private boolean loadSoDynamically;
    private String rootPath;
    private boolean onlyLoad3288;
    private int sdkDistinguishThreadNum;
    private int productLine;
    private int skuOutLimit;
    private boolean realLearning;
    private String cameraHandler;
    private int cameraMode;
    private int openCameraMethod;
    private boolean showCameraToast;

    public void setLoadSoDynamically(boolean loadSoDynamically) {
        this.loadSoDynamically = loadSoDynamically;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setOnlyLoad3288(boolean onlyLoad3288) {
        this.onlyLoad3288 = onlyLoad3288;
    }

    public void setSdkDistinguishThreadNum(int sdkDistinguishThreadNum) {
        this.sdkDistinguishThreadNum = sdkDistinguishThreadNum;
    }

    public void setProductLine(int productLine) {
        this.productLine = productLine;
    }

    public void setSkuOutLimit(int skuOutLimit) {
        this.skuOutLimit = skuOutLimit;
    }

    public void setRealLearning(boolean realLearning) {
        this.realLearning = realLearning;
    }

    public void setCameraHandler(String cameraHandler) {
        this.cameraHandler = cameraHandler;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public void setOpenCameraMethod(int openCameraMethod) {
        this.openCameraMethod = openCameraMethod;
    }

    /**
     * The only getter; every other field has a setter only.
     */
    public boolean isShowCameraToast() {
        return showCameraToast;
    }

    public void setShowCameraToast(boolean showCameraToast) {
        this.showCameraToast = showCameraToast;
    }
}
