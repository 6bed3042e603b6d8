package cn.calmebex.yoyolib.libs;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.Surface;

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.bean.request.AIMatchingRequest;
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.bean.request.CameraAreaRequest;
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest;
import cn.calmebex.yoyolib.libs.bean.request.DeleteSkuLearningRequest;
import cn.calmebex.yoyolib.libs.bean.request.InitRequest;
import cn.calmebex.yoyolib.libs.bean.request.LearnModeRequest;
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest;
import cn.calmebex.yoyolib.libs.bean.request.StudyDataRequest;
import cn.calmebex.yoyolib.libs.bean.request.UpdateSkuRequest;
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply;
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;
import cn.calmebex.yoyolib.libs.bean.response.OpenCameraMethodReplay;
import cn.calmebex.yoyolib.libs.bean.response.StreamReply;
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener;
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener;
import cn.calmebex.yoyolib.libs.callback.IYoyoImageListener;
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkInitListener;
import cn.calmebex.yoyolib.libs.enums.CameraModeEnum;
import cn.calmebex.yoyolib.libs.utils.YoyoChildUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.vallaria.ui.bean.AIRawBean;
import com.vallaria.ui.constants.YoyoSdkConfig;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum;
import com.vallaria.yoyodata.enums.YoYoActivityTagEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static facade with no state of its own. Every method looks up YoyoChildUtils through
 * Companion.newInstance() on each call and forwards to it, so any state between calls lives behind
 * that lookup.
 */
public class YoYoUtils {

    /**
     * 初始化回调监听，返回结果
     *
     * @param iYoyoSdkInitListener iYoyoSdkInitListener
     */
    public static void setiYoyoSdkInitListener(IYoyoSdkInitListener iYoyoSdkInitListener) {
        // The listener is handed to the delegate. The init overloads that take a listener argument
        // pass theirs separately.
        YoyoChildUtils.Companion.newInstance().setiYoyoSdkInitListener(iYoyoSdkInitListener);
    }

    /**
     * 识别过程中，接收图片流
     *
     * @param iYoyoImageListener iYoyoImageListener
     */
    public static void setiYoyoImageListener(IYoyoImageListener iYoyoImageListener) {
        YoyoChildUtils.Companion.newInstance().setiYoyoImageListener(iYoyoImageListener);
    }

    /**
     * SDK初始化
     * @param context context
     * @param initRequest initRequest
     * @param aiCallback aiCallback
     * @param yoyoSdkConfig yoyoSdkConfig
     * @param listener listener
     * @return Reply<?>
     */
    public static Reply<?> init(Context context, InitRequest initRequest, IYoYoAiListener aiCallback, YoyoSdkConfig yoyoSdkConfig, IYoyoSdkInitListener listener) {
        // This is the fullest init overload. The shorter overloads forward to their own matching
        // delegate overloads rather than to this one, so any default for the missing config or
        // listener is decided by the delegate.
        return YoyoChildUtils.Companion.newInstance().init(context, initRequest, aiCallback, yoyoSdkConfig, listener);
    }

    /**
     * init初始化
     * @param context context
     * @param initRequest initRequest
     * @param aiCallback aiCallback
     * @param yoyoSdkConfig yoyoSdkConfig
     * @return Reply<?>
     */
    public static Reply<?> init(Context context, InitRequest initRequest, IYoYoAiListener aiCallback, YoyoSdkConfig yoyoSdkConfig) {
        // Same as the five-argument init, but no init listener is passed here.
        return YoyoChildUtils.Companion.newInstance().init(context, initRequest, aiCallback, yoyoSdkConfig);
    }

    /**
     * init初始化
     * @param context context
     * @param initRequest initRequest
     * @param aiCallback aiCallback
     * @return Reply<?>
     */
    public static Reply<?> init(Context context, InitRequest initRequest, IYoYoAiListener aiCallback) {
        // Neither a config nor an init listener is passed, so both are left to the delegate.
        return YoyoChildUtils.Companion.newInstance().init(context, initRequest, aiCallback);
    }

    /**
     * 同步初始化
     * @param context context
     * @param initRequest initRequest
     * @param yoyoSdkConfig yoyoSdkConfig
     * @param iYoyoSdkInitListener iYoyoSdkInitListener
     * @return Reply<?>
     */
    public static Reply<?> initSync(Context context, InitRequest initRequest, YoyoSdkConfig yoyoSdkConfig, IYoyoSdkInitListener iYoyoSdkInitListener) {
        // The synchronous initialisation overloads mirror init, except they take no AI listener.
        return YoyoChildUtils.Companion.newInstance().initSync(context, initRequest, yoyoSdkConfig, iYoyoSdkInitListener);
    }

    /**
     * 同步初始化
     * @param context context
     * @param initRequest initRequest
     * @param yoyoSdkConfig yoyoSdkConfig
     * @return Reply<?>
     */
    public static Reply<?> initSync(Context context, InitRequest initRequest, YoyoSdkConfig yoyoSdkConfig) {
        // No init listener is passed to the delegate in this overload.
        return YoyoChildUtils.Companion.newInstance().initSync(context, initRequest, yoyoSdkConfig);
    }

    /**
     * 同步初始化
     * @param context context
     * @param initRequest initRequest
     * @return Reply<?>
     */
    public static Reply<?> initSync(Context context, InitRequest initRequest) {
        // Only context and request are passed, so config and listener are left to the delegate.
        return YoyoChildUtils.Companion.newInstance().initSync(context, initRequest);
    }

    /**
     *摄像头-ai图片识别
     * @param matchingRequest matchingRequest
     * @return Reply<?>
     */
    public static Reply<?> aiMatching(AIMatchingRequest matchingRequest) {
        return YoyoChildUtils.Companion.newInstance().aiMatching(matchingRequest);
    }

    /**
     *摄像头-同步识别
     * @param matchingRequest matchingRequest
     * @return Reply<MatchingReply>
     */
    public static Reply<MatchingReply> aiSyncMatching(AIMatchingRequest matchingRequest) {
        return YoyoChildUtils.Companion.newInstance().aiSyncMatching(matchingRequest);
    }

    /**
     *摄像头-ai图片查询
     * @param markRequest markRequest
     * @return Reply<?>
     */
    public static Reply<?> aiMark(AiMarkRequest markRequest) {
        return YoyoChildUtils.Companion.newInstance().aiMark(markRequest);
    }

    /**
     *电子秤-重量通知
     * @param scaleDataRequest scaleDataRequest
     * @return Reply<?>
     */
    public static Reply<?> setScaleData(ScaleDataRequest scaleDataRequest) {
        return YoyoChildUtils.Companion.newInstance().setScaleData(scaleDataRequest);
    }

    /**
     * 跳转相关用户界面
     * @param context context
     * @param tag tag
     * @return Reply<?>
     */
    public static Reply<?> startYoYoActivity(Context context, YoYoActivityTagEnum tag) {
        return YoyoChildUtils.Companion.newInstance().startYoYoActivity(context, tag);
    }

    /**
     *跳转商品录入/编辑界面
     * @param context context
     * @param yoYoItemInfo yoYoItemInfo
     * @return Reply<?>
     */
    public static Reply<?> startYoYoLearnActivity(Context context, YoYoItemInfo yoYoItemInfo) {
        return YoyoChildUtils.Companion.newInstance().startYoYoLearnActivity(context, yoYoItemInfo);
    }

    /**
     * 退出登录时，SDK清理
     * 在application退出时调用
     * @return Reply<?>
     */
    public static Reply<?> unInit() {
        return YoyoChildUtils.Companion.newInstance().unInit();
    }

    /**
     * 保存学习模式下新模型的数据
     * @return Reply<?>
     */
    public static Reply<?> saveStudyData() {
        // The no-argument save goes to a separate overload from the request-taking one.
        return YoyoChildUtils.Companion.newInstance().saveStudyData();
    }

    /**
     * ！！废弃：请使用studyModeSaveStudyData
     * 本地学习完成，保持模型数据
     * @param localLearnRequest request
     * @return reply
     */
    @Deprecated()
    public static Reply<?> saveStudyData(LearnModeRequest localLearnRequest) {
        // This forwards to the same request-taking saveStudyData that studyModeSaveStudyData uses.
        return YoyoChildUtils.Companion.newInstance().saveStudyData(localLearnRequest);
    }

    /**
     * 获取全新模型的数据
     * @return Reply<byte[]>
     */
    public static Reply<byte[]> getStudyData() {
        return YoyoChildUtils.Companion.newInstance().getStudyData();
    }

    /**
     * 设置模型数据
     * @param studyDataRequest studyDataRequest
     * @return Reply<?>
     */
    public static Reply<?> setStudyData(StudyDataRequest studyDataRequest) {
        return YoyoChildUtils.Companion.newInstance().setStudyData(studyDataRequest);
    }

    /**
     * SDK激活/认证接口
     * @param activateRequest activateRequest
     * @param dataListener dataListener
     * @return Reply<?>
     */
    public static Reply<?> initActivate(ActivateRequest activateRequest, HttpCallbackListener<String> dataListener) {
        return YoyoChildUtils.Companion.newInstance().initActivate(activateRequest, dataListener);
    }

    /**
     * 获取SDK版本号
     * @return 同步调用
     */
    public static Reply<GetVersionReply> getSDKVersion() {
        return YoyoChildUtils.Companion.newInstance().getSDKVersion();
    }

    /**
     * 获取设备信息
     * @param deviceInfoListener deviceInfoListener
     * @return Reply<?>
     */
    public static Reply<?> getDeviceInfo(HttpCallbackListener<GetDeviceInfoReply> deviceInfoListener) {
        // The single-argument form always passes false for isAutoRegister. Use the two-argument
        // overload to enable it.
        return YoyoChildUtils.Companion.newInstance().onDeviceInfo(deviceInfoListener, false);
    }

    /**
     * 获取设备信息
     * @param deviceInfoListener deviceInfoListener
     * @param isAutoRegister isAutoRegister
     * @return Reply<?>
     */
    public static Reply<?> getDeviceInfo(HttpCallbackListener<GetDeviceInfoReply> deviceInfoListener, boolean isAutoRegister) {
        // isAutoRegister is passed straight through as the second argument of onDeviceInfo.
        return YoyoChildUtils.Companion.newInstance().onDeviceInfo(deviceInfoListener, isAutoRegister);
    }

    /**
     * 设置启用门店信息
     * @param shopInfoRequest shopInfoRequest
     * @param shopInfoListener shopInfoListener
     * @return Reply<?>
     */
    public static Reply<?> editShopInfo(ShopInfoRequest shopInfoRequest, HttpCallbackListener<String> shopInfoListener) {
        return YoyoChildUtils.Companion.newInstance().editShopInfo(shopInfoRequest, shopInfoListener);
    }

    /**
     * 设置相机显示区域，即设置识别结果界面的显示区域
     * @param request request
     * @return Reply<?>
     */
    public static Reply<?> setCameraArea(CameraAreaRequest request) {
        // The delegate method here is onSetCameraArea, not setCameraArea.
        return YoyoChildUtils.Companion.newInstance().onSetCameraArea(request);
    }

    /**
     * 获取相机显示区域，即获取识别结果界面的显示区域
     * @return request
     */
    public static Reply<CameraAreaRequest> getCameraArea() {
        // The area is read back as a CameraAreaRequest, the same type that setCameraArea takes.
        return YoyoChildUtils.Companion.newInstance().onGetCameraArea();
    }

    /**
     * 设置摄像头模式
     * @param cameraModeEnum cameraModeEnum
     * @return Reply<?>
     */
    public static Reply<?> setCameraMode(CameraModeEnum cameraModeEnum) {
        // The enum overload forwards to a separate delegate method from the int overload.
        return YoyoChildUtils.Companion.newInstance().setCameraMode(cameraModeEnum);
    }

    /**
     * 设置摄像头模式
     * @param cameraMode 具体可选值 参考 CameraModeEnum modeType
     * @return Reply<?>
     */
    public static Reply<?> setCameraMode(int cameraMode) {
        // The raw-int form bypasses CameraModeEnum. Only the delegate decides how a value outside
        // the enum's modeType values is handled.
        return YoyoChildUtils.Companion.newInstance().setCameraMode(cameraMode);
    }

    /**
     * 设置usb摄像头
     * @param cameraId cameraId
     */
    public static void setUsbCamera(String cameraId) {
        YoyoChildUtils.Companion.newInstance().setUsbCamera(cameraId);
    }

    /**
     * 获取usb摄像头
     * @return Reply<String>
     */
    public static Reply<String> getUsbCamera() {
        return YoyoChildUtils.Companion.newInstance().getUsbCamera();
    }

    /**
     * 当前摄像头模式
     * @return Reply<Integer>
     */
    public static Reply<Integer> getCameraMode() {
        return YoyoChildUtils.Companion.newInstance().getCameraMode();
    }

    /**
     * usb摄像头可用配置项
     * @return Reply<List<String>>
     */
    public static Reply<List<String>> getUsbCameraConfigList() {
        // The forwarded reply's data is cast to String, so a payload of any other type throws
        // ClassCastException. Its reply code is read nowhere in this method.
        Reply<?> reply = YoyoChildUtils.Companion.newInstance().getUsbCameraConfigList();
        if (reply.getData() == null) {
            return (Reply<List<String>>) reply;
        }
        String jsonData = (String) reply.getData();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime so Gson
        // can build a typed list, for example the JSON ["a","b"] becomes a two-element list.
        List<String> configList = GsonUtils.fromJson(jsonData, new TypeToken<List<String>>() {
        }.getType());
        // A reply with no data is passed through as is; otherwise the result is reported as Success.
        return new Reply<>(ReplyCode.Success, "Success", configList);
    }

    /**
     * 客户打开摄像头方式列表
     * @return Reply<List<OpenCameraMethodReplay>>
     */
    public static Reply<List<OpenCameraMethodReplay>> getOpenCameraMethod() {
        return YoyoChildUtils.Companion.newInstance().getOpenCameraMethod();
    }

    /**
     * 客户设置打开摄像头方式
     * @param method method
     */
    public static void setCurrentOpenCameraMethod(OpenCameraMethodEnum method) {
        YoyoChildUtils.Companion.newInstance().setCurrentOpenCameraMethod(method);
    }

    /**
     * 当前摄像头打开方式
     * @return Reply<Integer>
     */
    public static Reply<Integer> getCurrentOpenCameraMethod() {
        return YoyoChildUtils.Companion.newInstance().getCurrentOpenCameraMethod();
    }

    /**
     * 本地学习
     * @param activity activity
     * @return Reply<?>
     */
    public static Reply<?> learnLocal(AppCompatActivity activity) {
        return YoyoChildUtils.Companion.newInstance().learnLocal(activity);
    }

    /**
     * 学习模式发送图片给后台，并返回结果
     * @return key:后台确认新增置信度，value:返回数据
     */
    @Deprecated()
    public static Map<String, AIRawBean> studyModeMatching() {
        // This returns the raw map rather than a Reply, so no status code reaches the caller.
        return YoyoChildUtils.Companion.newInstance().studyModeMatching();
    }

    /**
     * ！！！废弃：请使用studyModeTakePhotos
     * 获取图片
     * @return key:后台确认新增置信度，value:返回数据
     */
    @Deprecated()
    public static Reply<Map<String, AIRawBean>> studyModeTakePhoto() {
        // This deprecated entry point reads from studyModeMatching, not from the list-returning
        // studyModeTakePhoto, so it yields the same keyed map as studyModeMatching, wrapped in a
        // reply.
        Map<String, AIRawBean> data = YoyoChildUtils.Companion.newInstance().studyModeMatching();
        // The reply code is fixed at Success even when the map is empty or null.
        return new Reply<>(ReplyCode.Success, "Success", data);
    }

    /**
     * 获取图片
     * @return List: 图片数据
     */
    public static Reply<List<AIRawBean>> studyModeTakePhotos() {
        // The list is wrapped as Success without checking its contents, so an empty or null list
        // still arrives with a Success code.
        List<AIRawBean> data = YoyoChildUtils.Companion.newInstance().studyModeTakePhoto();
        return new Reply<>(ReplyCode.Success, "Success", data);
    }

    /**
     * ！！！废弃：请使用studyModeMark
     * 手动打标
     * @param yoYoItemInfo 商品信息
     * @param studyMap 学习数据
     */
    @Deprecated()
    public static void studyModeMark(YoYoItemInfo yoYoItemInfo, Map<String, AIRawBean> studyMap) {
        // The map's keys are dropped and only its values are passed on, in the map's own iteration
        // order. An empty map forwards an empty list, and a null map throws NullPointerException
        // on entrySet().
        List<AIRawBean> list = new ArrayList<>();
        for (Map.Entry<String, AIRawBean> entry : studyMap.entrySet()) {
            list.add(entry.getValue());
        }
        YoyoChildUtils.Companion.newInstance().studyModeMark(yoYoItemInfo, list);
    }

    /**
     * 手动打标
     * @param yoYoItemInfo 商品信息
     * @param studyList 学习数据
     */
    public static void studyModeMark(YoYoItemInfo yoYoItemInfo, List<AIRawBean> studyList) {
        // The list is forwarded as given, so its order and any duplicates reach the delegate
        // unchanged.
        YoyoChildUtils.Companion.newInstance().studyModeMark(yoYoItemInfo, studyList);
    }

    /**
     * 保存模型数据
     * @param request request
     * @return Reply<?>
     */
    public static Reply<?> studyModeSaveStudyData(LearnModeRequest request) {
        // This is the same delegate call as the deprecated saveStudyData(LearnModeRequest), so
        // both entry points behave identically.
        return YoyoChildUtils.Companion.newInstance().saveStudyData(request);
    }

    /**
     * [只适用于递进式本地学习]
     *  规则：根据递进步骤，来处理学习到的数据，然后再映射到实际的answer
     * @param request request
     * @return Reply<?>
     */
    public static Reply<?> dealLearnDataMapRule(DealLearnDataMapRuleRequest request) {
        return YoyoChildUtils.Companion.newInstance().dealLearnDataMapRule(request);
    }

    /**
     * ！！！废弃：请使用findHistoryImgBySkuList
     * 查询历史学习图片列表
     * @param sku 商品编码
     * @return List<String> 图片绝对地址列表
     */
    @Deprecated()
    public static List<String> findHistoryImgBySku(String sku) {
        // This returns the bare list with no reply code, so callers cannot see a failure status
        // through this method.
        return YoyoChildUtils.Companion.newInstance().findHistoryImgBySku(sku);
    }

    /**
     * 查询历史学习图片列表
     * @param sku 商品编码
     * @return List<String> 图片绝对地址列表
     */
    public static Reply<List<String>> findHistoryImgBySkuList(String sku) {
        // This uses the same lookup as the deprecated findHistoryImgBySku, only wrapped in a reply
        // whose code is always Success.
        List<String> data = YoyoChildUtils.Companion.newInstance().findHistoryImgBySku(sku);
        return new Reply<>(ReplyCode.Success, "Success", data);
    }

    /**
     * 商品的学习的数据是否维度过长或者为空
     * @param sku sku
     * @return Reply<Boolean>
     */
    public static Reply<Boolean> getSkuSkuFeatLengthStatus(String sku) {
        return YoyoChildUtils.Companion.newInstance().getSkuSkuFeatLengthStatus(sku);
    }

    /**
     * 实时学习
     * alert 弹窗学习，topActivity为了加载绑定lifeCycleOwner
     * @param activity 当前页面引用
     * @return Reply<?>
     */
    public static Reply<?> doInstantlyFeedBack(AppCompatActivity activity) {
        return YoyoChildUtils.Companion.newInstance().doInstantlyFeedBack(activity);
    }

    /**
     * ！！！待废弃：deleteScaleDataBat
     * 清除已学习到的sku数据，自动更新，无需手动重启
     * @param deleteRequest deleteRequest
     * @return Reply<?>
     */
    @Deprecated
    public static Reply<?> deleteSkuLearningData(DeleteSkuLearningRequest deleteRequest) {
        return YoyoChildUtils.Companion.newInstance().deleteSkuLearningData(deleteRequest);
    }

    /**
     * 获取激活信息
     * @return boolean
     */
    @Deprecated
    public static boolean isActivate() {
        // The data is cast and unboxed to a primitive boolean. A null payload throws
        // NullPointerException and a non-Boolean payload throws ClassCastException. The reply code
        // is never checked, so a failed lookup cannot be told apart from an exception here;
        // isActivateStatus returns the whole reply instead.
        return (boolean) YoyoChildUtils.Companion.newInstance().isActivate().getData();
    }

    /**
     * 获取激活信息
     * @return Reply<Boolean>
     */
    public static Reply<Boolean> isActivateStatus() {
        // The delegate's reply is passed through unchanged, so its code and its possibly null data
        // reach the caller as they are.
        return YoyoChildUtils.Companion.newInstance().isActivate();
    }

    /**
     * 清除重量数据
     * @param skuList 商品列表
     * @return Reply<?>
     */
    public static Reply<?> deleteScaleDataBat(List<String> skuList) {
        // The whole list is forwarded in one call.
        return YoyoChildUtils.Companion.newInstance().deleteScaleDataBat(skuList);
    }

    /**
     * 获取USB摄像头List
     * @return Reply<Map<String ,String>>  cameraID:usb设备名
     */
    public static Reply<Map<String, String>> getUsbCameraList() {
        // The public name differs from the delegate's: this calls getCameraList.
        return YoyoChildUtils.Companion.newInstance().getCameraList();
    }

    /**
     * 设置商品是否陈列
     * @param updateSkuRequest updateSkuRequest
     * @return Reply<?>
     */
    public static Reply<?> updateSkuStatus(UpdateSkuRequest updateSkuRequest) {
        return YoyoChildUtils.Companion.newInstance().updateSkuStatus(updateSkuRequest);
    }

    /**
     * 设置商品是否陈列且有库存，在离线数据
     * @param status 0 是 ，1 否
     * @return Reply<?>
     */
    public static Reply<?> updateSkuOutLimit(int status) {
        return YoyoChildUtils.Companion.newInstance().updateSkuOutLimit(status);
    }

    /**
     * 设置门店待识别商品是否实时标注新品，只在离线数据
     * @param status 0 是，1 否
     * @return Reply<?>
     */
    public static Reply<?> updateSkuLiveMark(int status) {
        return YoyoChildUtils.Companion.newInstance().updateSkuLiveMark(status);
    }

    /**
     * 设置称重商品的最小识别重量，单位g
     * @param minimumIdentifyWeight minimumIdentifyWeight
     * @return Reply<?>
     */
    public static Reply<?> setMinimumIdentificationGram(int minimumIdentifyWeight) {
        // The value is forwarded as an int in grams, without any range check here.
        return YoyoChildUtils.Companion.newInstance().setMinimumIdentificationGram(minimumIdentifyWeight);
    }

    /**
     * 获取门店可识别商品列表
     * @param uri uri
     * @return Reply<List<String>>
     */
    public static Reply<List<String>> getShopImageList(String uri) {
        return YoyoChildUtils.Companion.newInstance().getShopImageList(uri);
    }
    /**
     * 设置预览界面surface，来达到自定义预览界面
     * @param surface surface
     * @return Reply<?>
     */
    public static Reply<?> setPreviewSurface(Surface surface) {
        return YoyoChildUtils.Companion.newInstance().setPreviewSurface(surface);
    }
    /**
     * 获取预览界面surface，并更改参数
     * @return Reply<?>
     */
    public static Reply<?> getPreviewSurface() {
        return YoyoChildUtils.Companion.newInstance().getPreviewSurface();
    }

    /**
     * 获取摄像头实时画面[触发识别时]
     * @return Reply<StreamReply>
     */
    public static Reply<StreamReply> getCameraStream() {
        // The no-argument form calls a separate delegate overload rather than passing a default
        // for translatable.
        return YoyoChildUtils.Companion.newInstance().getCameraStream();
    }

    /**
     * 获取摄像头实时画面
     * @param translatable translatable
     * @return Reply<StreamReply>
     */
    public static Reply<StreamReply> getCameraStream(boolean translatable) {
        // translatable is passed through unchanged.
        return YoyoChildUtils.Companion.newInstance().getCameraStream(translatable);
    }
}
