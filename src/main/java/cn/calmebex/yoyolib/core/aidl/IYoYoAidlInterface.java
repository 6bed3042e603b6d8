/*
 * Declares the calls the camera service exposes: version queries, recognition within four points
 * or on given bytes, setup and release of the recognition and mapping engines, sku sync, marking
 * and learning, sku state queries, and camera settings. Stub only attaches itself under its
 * descriptor and returns itself as the binder. Callers in the same process therefore reach an
 * implementation such as YoYoAidlImpl directly through queryLocalInterface.
 */
package cn.calmebex.yoyolib.core.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import com.norroro.engine.combean.ProductModelsBean;
import com.norroro.engine.combean.RecogImageBean;
import com.norroro.engine.combean.RecogOutputBean;
import com.norroro.engine.combean.SdkConfigBean;
import com.norroro.engine.rulebean.MapSkuOutBean;

import java.util.List;

/**
 * 相机服务提供的识别、推荐与相机接口
 */
public interface IYoYoAidlInterface extends android.os.IInterface {
    /**
     * YoYoAidlImpl answers with Process.myPid of the process it runs in.
     */
    int subProcessId() throws RemoteException;

    /**
     * Returned as USBCameraManager.getPicture gives it, which may be null.
     */
    byte[] cameraGetPictures() throws RemoteException;

    String cameraInfo() throws RemoteException;

    String nativeGetVersion() throws RemoteException;

    String nativeGetSubVersion() throws RemoteException;

    RecogImageBean recognitionJpegData(long recogID) throws RemoteException;

    /**
     * The eight ints are four x,y points, copied field for field into a RecogRegionCropBean before
     * inference.
     */
    RecogOutputBean runInferenceCommon(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) throws RemoteException;

    /**
     * Runs the same inference on caller-supplied bytes with a default RecogRegionCropBean.
     */
    RecogOutputBean runInferenceCommons(byte[] data) throws RemoteException;

    /**
     * YoYoAidlImpl reads only isShowCameraToast from the bean.
     */
    void setYoyoSdkConfig(SdkConfigBean configBean) throws RemoteException;

    /**
     * The engine's creation code is returned unchanged; unInitRecognition releases the engine
     * again.
     */
    int initRecognition(ProductModelsBean bean) throws RemoteException;

    int initMapRule(ProductModelsBean bean) throws RemoteException;

    /**
     * Returns nothing; skuSyncMapRuleV2 returns the sync status and also sends it, tagged with
     * uid, to the registered IYoyoCallback.
     */
    void skuSyncMapRule(int totalSize, List<YoYoItemInfo> data) throws RemoteException;

    int skuSyncMapRuleV2(String uid, int totalSize, List<YoYoItemInfo> data) throws RemoteException;

    MapSkuOutBean getSkuOutputMapRule(RecogOutputBean output) throws RemoteException;

    int updateMapSkuMark(long recogId, String skuCode, int learnMode) throws RemoteException;

    /**
     * Same as updateMapSkuMark plus the sku name; both return JniUtil's code unchanged.
     */
    int updateMapSkuMarkV2(long recogId, String skuCode, String skuName, int learnMode) throws RemoteException;

    String versionMapRule() throws RemoteException;

    int setMapDataManager(int mode, String filePath, long callTime) throws RemoteException;

    int dealLearnData(RecogOutputBean output, List<YoYoItemInfo> list, int mode) throws RemoteException;

    int matchLearningReal(boolean isOpen) throws RemoteException;

    /**
     * These settings are read from and written to SharedRecordUtilV2, so preview width and height
     * are stored values rather than values queried from the camera.
     */
    String getUsbCameraList() throws RemoteException;

    String getCameraConfigInfo() throws RemoteException;

    String getUsbCamera() throws RemoteException;

    void setUsbCamera(String value) throws RemoteException;

    int getCameraMode() throws RemoteException;

    void setCameraMode(int value) throws RemoteException;

    int getPreviewHeight() throws RemoteException;

    int getPreviewWidth() throws RemoteException;

    int getCurrentOpenCameraMethod() throws RemoteException;

    /**
     * Updates both the value getCurrentOpenCameraMethod returns and the stored setting.
     */
    void setCurrentOpenCameraMethod(int value) throws RemoteException;

    int updateSkuStatus(List<YoYoItemInfo> list, int tag) throws RemoteException;

    int updateSkuOutLimit(int limit) throws RemoteException;

    int updateSkuPreStudy(int limit) throws RemoteException;

    int updateSkuLiveMark(int limit) throws RemoteException;

    /**
     * Both sku queries return JniUtil's string for the given items; YoYoAidlImpl also accepts a
     * null list.
     */
    String getSkuStateList(List<YoYoItemInfo> list) throws RemoteException;

    String querySkuFeatureLength(List<YoYoItemInfo> list) throws RemoteException;

    int getSoInheritStatus() throws RemoteException;

    void setDebugMode(String debugJson) throws RemoteException;

    int getRecogSOModelStatus() throws RemoteException;

    int getMapSOModelStatus() throws RemoteException;

    void unInitMapRule() throws RemoteException;

    void unInitRecognition() throws RemoteException;

    /**
     * Forwarded to USBCameraManager.setPreviewSurface, with null passed on as is.
     */
    void setPreviewSurface(Surface surface) throws RemoteException;

    abstract class Stub extends Binder implements IYoYoAidlInterface {
        private static final String DESCRIPTOR = "cn.calmebex.yoyolib.core.aidl.IYoYoAidlInterface";

        public Stub() {
            // attachInterface ties DESCRIPTOR to this object, so queryLocalInterface(DESCRIPTOR)
            // on the binder returns it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
