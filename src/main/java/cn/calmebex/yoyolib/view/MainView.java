/*
 * Runs an on-scale product recognition SDK inside an Android FrameLayout. Construction registers
 * the view on EventBus, sets the image scale, starts networking and crash logging, and loads icon
 * match data. initData or initDataSync then reads the machine code, connects the service, starts
 * the local server and timers, and asks for the device's activation status in loadRes. SO load
 * events that arrive through EventBus finish the setup and report to IYoYoAiListener. checkWeight
 * or forceMatch run a capture on an executor thread; its result is merged with the previous one
 * and reported through the listener. The Sync variants block the caller on lock or aiMatchingLock
 * until an event handler stores initReply or aiMatchingReply and notifies, which only happens
 * while ScBaseConfig's sync flag is set.
 */
package cn.calmebex.yoyolib.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;
import cn.calmebex.scalesingle.jni.ActivateUtils;
import cn.calmebex.yoyolib.R;
import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil;
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.data.db.AppDatabase;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.bean.response.MatchImageInfo;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener;
import cn.calmebex.yoyolib.libs.callback.IYoyoImageListener;
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkInitListener;
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkMatchImageListener;
import cn.calmebex.yoyolib.libs.utils.YoyoChildUtils;
import cn.calmebex.yoyolib.libs.utils.YoyoClient;
import cn.calmebex.yoyolib.match.AiMatchManager;
import cn.calmebex.yoyolib.match.icon.IconMatchUtils;
import cn.calmebex.yoyolib.match.log.AiMatchLog;
import cn.calmebex.yoyolib.match.log.UploadLogManager;
import cn.calmebex.yoyolib.utils.CommonUtilsKt;
import cn.calmebex.yoyolib.utils.DeviceUtil;
import cn.calmebex.yoyolib.utils.DictionaryUtil;
import cn.calmebex.yoyolib.utils.DownloadUtils;
import cn.calmebex.yoyolib.utils.MetricsDisplayUtil;
import cn.calmebex.yoyolib.utils.PathConstant;
import cn.calmebex.yoyolib.utils.ScaleDataManager;
import cn.calmebex.yoyolib.utils.UploadFileUtilsKt;
import cn.calmebex.yoyolib.utils.WeightUtil;
import cn.calmebex.yoyolib.utils.YoyoFileUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vallaria.net.http.CommonHttpService;
import com.vallaria.net.webserver.ServerManager;
import com.vallaria.net.websocket.JWebSocketManager;
import com.vallaria.ui.bean.AIContentBean;
import com.vallaria.ui.bean.AIRawBean;
import com.vallaria.ui.bean.CalRequestBean;
import com.vallaria.ui.bean.dto.FreshIconMathDto;
import com.vallaria.ui.bean.dto.SnackIconMathDto;
import com.vallaria.ui.info.ScaleDataInfo;
import com.vallaria.yoyobase.App;
import com.vallaria.yoyobase.log.LogExtKt;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyobase.utils.AppUtilsKt;
import com.vallaria.yoyobase.utils.RxTimer;
import com.vallaria.yoyobase.utils.ThreadManager;
import com.vallaria.yoyobase.utils.TimeDateUtils;
import com.vallaria.yoyobase.utils.ext.ViewExtKt;
import com.vallaria.yoyodata.YoyoDataUtils;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.Constant;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyodata.event.ErrorEvent;
import com.vallaria.yoyodata.event.EventMessage;
import com.vallaria.yoyodata.event.InitLoadResEvent;
import com.vallaria.yoyodata.event.SoEvent;
import com.vallaria.yoyodata.event.SoInitEvent;
import com.vallaria.yoyodata.sealeds.ProductAiModeSealed;
import com.vallaria.yoyodata.sp.SpUtilKt;
import com.vallaria.yoyodata.utils.ScBaseConfig;
import com.vallaria.yoyodata.utils.StringExtKt;
import com.vallaria.yoyonet.NetCallback;
import com.vallaria.yoyonet.YoyoNetUtils;
import com.vallaria.yoyonet.bean.info.ErrorInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xcrash.XCrash;

public class MainView extends FrameLayout {

    /**
     * Local server started by startServerManager; an existing instance is stopped before it is
     * replaced, and onViewDestroy stops it.
     */
    private ServerManager serverManager;

    private Context context;

    /**
     * Last weight passed to checkWeight, forceMatch or their Sync forms; receiveWeightCapture
     * checks it against the minimum and matching reads it.
     */
    private int currentWeight = 0;
    /**
     * Debounce flag for forceMatch: set when a forced capture starts, cleared by btnReseeTimer 300
     * ms later; a call arriving while it is set is ignored.
     */
    private boolean btnReseeWatch = false;
    //防止处理事件
    private final RxTimer btnReseeTimer = new RxTimer();

    /**
     * Fires every 20000 ms once an init path has run, and is cancelled in onViewDestroy.
     */
    private final RxTimer logUploadTimer = new RxTimer();//定时上传本地图片日志
    //初始化定时器
    private final RxTimer timer = new RxTimer();
    private final RxTimer nsdTimer = new RxTimer();

    private IYoYoAiListener iYoYoAiListener;

    /**
     * Monitor that initDataSync waits on; loadRes's error path and soEvent notify it in sync mode
     * after setting initReply.
     */
    private final Object lock = new Object();

    /**
     * Monitor for the Sync recognition calls: they wait on it while aiMatchingReply is null, and
     * showResultFromAI and showAIFail notify it in sync mode.
     */
    private final Object aiMatchingLock = new Object();

    /**
     * 判断是否多次加载SO
     */
    private int count = 0;

    /**
     * Subscription from the permission request, kept so onViewDestroy can dispose it if it is
     * still pending.
     */
    private Disposable disposable;

    /**
     * Set only by a successful SoInitEvent. After that, onInitLoadRes stops re-running loadRes and
     * soEvent skips reporting again.
     */
    private boolean isSoLoadSuccess = false;

    /**
     * Placeholder id for a capture: matching sets it to the current millisecond time and passes it
     * to showAIFail if matching throws; resetMd5Params empties it.
     */
    private String md5 = StringExtKt.empty();

    /**
     * Previous recognition items used for merging in showResultFromAI; cleared when the weight
     * drops to the minimum, on forced matches and in selectLog.
     */
    private List<YoYoItemInfo> lastTempList = new ArrayList<>();

    //返回匹配结果
    private Reply<MatchingReply> aiMatchingReply;

    /**
     * PLU codes of the first getAiMatchNumber() merged items; it is cleared and refilled on each
     * result and handed to MatchingReply.
     */
    private final List<String> pluList = new ArrayList<>();
    /**
     * True from a forceMatch call until the next showResultFromAI or showAIFail; it makes the next
     * result replace the history instead of merging with it.
     */
    private boolean isForceMatch = false;
    /**
     * 是否合并结果(true:与上次识别结果合并，false:返回单笔结果)
     */
    public boolean isMergeResult = true;
    private IYoyoImageListener iYoyoImageListener;
    private IYoyoSdkMatchImageListener iYoyoSdkMatchImageListener;

    private IYoyoSdkInitListener iYoyoSdkInitListener;

    /**
     * Created once with count 1 and released by requestPermissionsSync after initDataSync stores
     * initReply; once it reaches zero, later await calls return at once.
     */
    CountDownLatch initDownLatch = new CountDownLatch(1);

    /**
     * Each constructor delegates to init, so every way of creating the view registers it on
     * EventBus and starts the same modules.
     */
    public MainView(Context context) {
        super(context);
        init(context);
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Receives activation, init and recognition replies; each use is guarded by a null check, so
     * it may be set at any time or left unset.
     */
    public void setiYoYoAiListener(IYoYoAiListener listener) {
        this.iYoYoAiListener = listener;
    }

    @Deprecated
    public void setiYoyoSdkInitListener(IYoyoSdkInitListener listener) {
        this.iYoyoSdkInitListener = listener;
    }

    public void setiYoyoImageListener(IYoyoImageListener listener) {
        this.iYoyoImageListener = listener;
    }

    public void setYoyoSdkMatchImageListener(IYoyoSdkMatchImageListener listener) {
        this.iYoyoSdkMatchImageListener = listener;
    }

    /**
     * The context is kept for later calls; initData and initDataSync overwrite it.
     */
    private void init(final Context context) {
        this.context = context;
        MetricsDisplayUtil.initMetricsDisplay(context);
        // EventBus throws if the same subscriber is registered twice, so the check lets init run
        // more than once for one instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //横屏图片用2倍，竖屏用3倍
        if (AppUtilsKt.getScreenWidth() > AppUtilsKt.getScreenHeight()) {
            Constant.scaleImage = 2.f;
        } else {
            Constant.scaleImage = 3.f;
        }
        // Must run before the network calls below, because the NetCallback installed here supplies
        // the device and scale identity those requests use.
        initModule(context);
        XCrash.init(context, new XCrash.InitParameters().setLogDir(PathConstant.INSTANCE.getPathCrash()));
        OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();
        OkHttpFinal.getInstance().init(builder.build());
        // 按AI模式加载对应的Icon匹配数据
        if (SpUtilKt.getAiMode() == ProductAiModeSealed.SnackMode.INSTANCE.getMode()) {
            loadSnackLockData();
        } else if (SpUtilKt.getAiMode() == ProductAiModeSealed.FreshMode.INSTANCE.getMode()) {
            loadFreshLockData();
        } else {
            loadSnackLockData();
            loadFreshLockData();
        }
    }

    /**
     * The anonymous NetCallback lets the network module read device and scale identity and push
     * scale data changes back into ScaleDataManager without depending on it directly.
     */
    private void initModule(final Context context) {
        YoyoDataUtils.init(context);
        YoyoNetUtils.init(context, new NetCallback() {
            @Override
            public String getSerialId() {
                return DeviceUtil.getSerialId();
            }

            @Override
            public String getScaleCode() {
                // Returns the same value as getVendorCode; both read ScaleDataManager's code.
                return ScaleDataManager.getInstance().getCode();
            }

            @Override
            public boolean isDebug() {
                return YoyoChildUtils.Companion.newInstance().getYoyoSdkConfig().isDebug();
            }

            @Override
            public String getSystem() {
                return DeviceUtil.getSystem();
            }

            @Override
            public String getPathSku() {
                return PathConstant.INSTANCE.getPathSkuAdd();
            }

            @Override
            public String getPathShortCuts() {
                return PathConstant.INSTANCE.getPathShortCuts();
            }

            @Override
            public void scaleFinish() {
                ScaleDataManager.getInstance().finishScale();
            }

            @Override
            public void deleteScaleData(String list) {
                // The argument must be a JSON array of strings; a malformed string makes Gson
                // throw out of this callback.
                List<String> stringList = (List<String>) new Gson().fromJson(list,
                        new TypeToken<List<String>>() {
                        }.getType());
                ScaleDataManager.getInstance().deleteScaleData(stringList);
            }

            @Override
            public void setScaleData(String json) {
                // Only the data_list part of the parsed ScaleDataInfo is passed on; a JSON null
                // makes data null here and getData_list throws.
                ScaleDataInfo data = new Gson().fromJson(json, ScaleDataInfo.class);
                ScaleDataManager.getInstance().setScaleData(data.getData_list());
            }

            @Override
            public String getVendorKey() {
                return ScaleDataManager.getInstance().getKey();
            }

            @Override
            public String getVendorCode() {
                return ScaleDataManager.getInstance().getCode();
            }
        });
    }

    /**
     * Prefers the server's snack icon match data; if the request fails it falls back to the
     * bundled plu_key_word_snack.json and lock_keywords.json assets.
     */
    private void loadSnackLockData() {
        CommonHttpService.Companion.getInstance().loadSnackIconMatchData(ProductAiModeSealed.SnackMode.INSTANCE.getMode(), new CommonHttpService.IconMatchDataCallback<SnackIconMathDto>() {
            @Override
            public void onFail(ErrorInfo errorInfo) {
                LogExtKt.logI("加载本地图片>>零食>>获取网络图片失败，从本地加载...");
                try {
                    String localPluStr = IconMatchUtils.INSTANCE.readJson("plu_key_word_snack.json", App.INSTANCE);
                    if (!localPluStr.isEmpty()) {
                        LogExtKt.logI("加载本地图片>>零食>>成功>>开始加载数据");
                        SnackIconMathDto localSnackIconMathDto = GsonUtils.getGson().fromJson(localPluStr, SnackIconMathDto.class);
                        if (localSnackIconMathDto != null) {
                            String str = IconMatchUtils.INSTANCE.readJson("lock_keywords.json", App.INSTANCE);
                            List<String> data = GsonUtils.getGson().fromJson(str, new TypeToken<List<String>>() {
                            }.getType());
                            // The black list is filled from lock_keywords.json only when the DTO
                            // has none, so a non-null list in the snack data is kept as it is.
                            if (localSnackIconMathDto.black == null) {
                                localSnackIconMathDto.black = data;
                            }
                            List<?> localIconData = localSnackIconMathDto.getMatch();
                            // A missing match list throws here; the catch below logs the
                            // exception, so updateSnackMatchData is skipped for that data.
                            Objects.requireNonNull(localIconData);
                            LogExtKt.logI("加载本地图片>>零食>>data size : " + localIconData.size() + ">>获取成功...");
                            IconMatchUtils.INSTANCE.updateSnackMatchData(localSnackIconMathDto);
                        }
                    } else {
                        LogExtKt.logI("加载本地图片>>零食>>本地无数据");
                    }
                } catch (Exception ex) {
                    SLogUtils.e(Log.getStackTraceString(ex));
                }
                // The server error message is logged after the fallback attempt, whether the local
                // load succeeded or not.
                LogExtKt.logI(errorInfo.getMessage());
            }

            @Override
            public void onSuccess(SnackIconMathDto iconMathDto) {
                // A null DTO from the server is ignored and does not trigger the local fallback.
                if (iconMathDto != null) {
                    try {
                        IconMatchUtils.INSTANCE.updateSnackMatchData(iconMathDto);
                    } catch (Exception ex) {
                        SLogUtils.e(Log.getStackTraceString(ex));
                    }
                }
            }
        });
    }

    /**
     * Same fallback as loadSnackLockData but for fresh data; a missing match list counts as size 0
     * here instead of failing.
     */
    private void loadFreshLockData() {
        CommonHttpService.Companion.getInstance().loadFreshIconMatchData(ProductAiModeSealed.FreshMode.INSTANCE.getMode(), new CommonHttpService.IconMatchDataCallback<FreshIconMathDto>() {
            @Override
            public void onFail(ErrorInfo errorInfo) {
                LogExtKt.logI("加载本地图片>>生鲜>>获取网络图片失败，从本地加载...");
                try {
                    String localPluStr = IconMatchUtils.INSTANCE.readJson("plu_key_word_fresh.json", App.INSTANCE);
                    if (!localPluStr.isEmpty()) {
                        LogExtKt.logI("加载本地图片>>生鲜>>成功>>开始加载数据");
                        FreshIconMathDto localFreshIconMathDto = GsonUtils.getGson().fromJson(localPluStr, FreshIconMathDto.class);
                        if (localFreshIconMathDto != null) {
                            String str = IconMatchUtils.INSTANCE.readJson("lock_keywords.json", App.INSTANCE);
                            List<String> data = GsonUtils.getGson().fromJson(str, new TypeToken<List<String>>() {
                            }.getType());
                            if (localFreshIconMathDto.black == null) {
                                localFreshIconMathDto.black = data;
                            }
                            LogExtKt.logI("加载本地图片>>生鲜>>data size : " + (localFreshIconMathDto.getMatch() != null ? localFreshIconMathDto.getMatch().size() : 0) + ">>获取成功...");
                            IconMatchUtils.INSTANCE.updateFreshMatchData(localFreshIconMathDto);
                        }
                    } else {
                        LogExtKt.logI("加载本地图片>>生鲜>>本地无数据");
                    }
                } catch (Exception ex) {
                    SLogUtils.e(Log.getStackTraceString(ex));
                }
                LogExtKt.logI(errorInfo.getMessage());
            }

            @Override
            public void onSuccess(FreshIconMathDto iconMathDto) {
                // There is no null check on the DTO; a null iconMathDto throws inside this try and
                // is only logged, so nothing is updated.
                try {
                    LogExtKt.logI("加载本地图片>>生鲜>>获取Icon匹配数据成功，" +
                            "loadIconMatchData : " + (iconMathDto.getMatch() == null ? 0 : iconMathDto.getMatch().size()));
                    IconMatchUtils.INSTANCE.updateFreshMatchData(iconMathDto);
                } catch (Exception ex) {
                    SLogUtils.e(Log.getStackTraceString(ex));
                }
            }
        });
    }

    /**
     * 请求app权限
     */
    public void requestPermissions(Activity activity) {
        // A finishing activity gets no permission request and no initialization.
        if (activity.isFinishing()) return;
        RxPermissions permissions = new RxPermissions(activity);
        // If storage and camera are already granted, initialization runs synchronously in this
        // call; READ_PHONE_STATE is not part of this check but is included in the request below.
        if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                permissions.isGranted(Manifest.permission.CAMERA)) {
            initData(activity);
        } else {
            // initData runs when the request completes, whatever the user chose; initData only
            // logs the missing permissions and carries on.
            disposable = permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> //请求权限是异步的，这里不能用于判断是否成功获取了权限
                            initData(activity));
        }
    }

    /**
     * Result of synchronous initialization, written by initDataSync's helpers, loadRes's error
     * path and soEvent, and read by requestPermissionsSync.
     */
    Reply<?> initReply;

    /**
     * Blocks the calling thread until one of the two branches has run initDataSync and released
     * the latch. If the activity is finishing it skips both and returns the current initReply,
     * which is null until an init has stored one.
     */
    public Reply<?> requestPermissionsSync(Activity activity) throws InterruptedException {
        if (!activity.isFinishing()) {
            RxPermissions permissions = new RxPermissions(activity);
            if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    permissions.isGranted(Manifest.permission.CAMERA)) {
                initReply = initDataSync(activity.getApplicationContext());
                initDownLatch.countDown();
            } else {
                disposable = permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {//请求权限是异步的，这里不能用于判断是否成功获取了权限
                            initReply = initDataSync(activity.getApplicationContext());
                            initDownLatch.countDown();
                        });
            }
            initDownLatch.await();
        }
        return initReply;
    }

    /**
     * @param context 上下文
     */
    public void initData(Context context) {
        // Android 11 权限判断，判读所有文件权限是否申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, missing all-files access only produces a log entry;
            // initialization continues.
            if (!Environment.isExternalStorageManager()) {
                LogExtKt.logE("初始化>>Android 11 及以上，SDK没有完全操作文件的权限，请完成权限申请后再试");
            }
        }
        // Android 10 权限判断
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )) {
            LogExtKt.logE("初始化>>Android 10 及以上，SDK权限示申请完成，请完成权限申请后再试");
        }
        // Sync off means loadRes, soEvent, showResultFromAI and showAIFail report only through
        // listeners and never notify the locks.
        ScBaseConfig.INSTANCE.setSync(false);
        this.context = context.getApplicationContext();
        // Runs first so the machine codes are stored before the service connection and network
        // requests that follow.
        initMachineCode();
        //连接YoYo服务
        YoYoAidlUtil.Companion.getInstance().connectYoYoService(context.getApplicationContext());
        //初始化点位信息
        YoyoChildUtils.Companion.newInstance().onInitLocalPoint();
        if (YoyoChildUtils.Companion.newInstance().getYoyoSdkConfig().isLoadSoDynamically()) {
            LogExtKt.logI("初始化>>当前SO加载模式：动态");
        } else {
            LogExtKt.logI("初始化>>当前SO加载模式：静态");
        }
        // In dynamic mode the bundled SO files are copied to private storage before loadRes, whose
        // timer can then load them.
        if (YoyoChildUtils.Companion.newInstance().getYoyoSdkConfig().isLoadSoDynamically()) {
            SLogUtils.i("so加载>>copy so");
            DownloadUtils.copySo2Private();
        }
        LogExtKt.logI("初始化>>创建文件status = " + FileUtils.createOrExistsDir(PathConstant.INSTANCE.getPath() + "skupath"));
        // Runs on the calling thread, but its work finishes in asynchronous callbacks, so initData
        // returns before activation and SO loading are known.
        loadRes();
        //首先执行一次清理
        AiMatchLog.INSTANCE.checkLocalMemoryAndClean();
        //清理过大的日志
        YoyoFileUtils.INSTANCE.cleanLogFile();
        //启动本地服务
        startServerManager();
        //获取配置
        Constant.confIcon = SpUtilKt.getLocalQiNiuConfigV2();
        //拷贝数据库
        ThreadManager.getExecutorService().execute(() -> AppDatabase.Companion.copyDB(false));
        //轮询上传本地图片日志
        logUploadTimer.interval(20000, aLong -> UploadLogManager.INSTANCE.intervalUploadLocalImageLog());
    }

    /**
     * @param context 上下文
     */
    public Reply<?> initDataSync(Context context) throws InterruptedException {
        // Must be set before loadRes runs so that its error path and soEvent store initReply and
        // notify lock.
        ScBaseConfig.INSTANCE.setSync(true);
        this.context = context;
        // Unlike initData, the context is stored as passed; requestPermissionsSync passes the
        // application context.
        initMachineCode();
        //连接YoYo服务
        YoYoAidlUtil.Companion.getInstance().connectYoYoService(context);
        //初始化点位信息
        YoyoChildUtils.Companion.newInstance().onInitLocalPoint();

        if (YoyoChildUtils.Companion.newInstance().getYoyoSdkConfig().isLoadSoDynamically()) {
            LogExtKt.logI("初始化>>同步>>当前SO加载模式：动态");
        } else {
            LogExtKt.logI("初始化>>同步>>当前SO加载模式：静态");
        }
        if (YoyoChildUtils.Companion.newInstance().getYoyoSdkConfig().isLoadSoDynamically()) {
            SLogUtils.i("初始化>>同步>>so加载>>copy so");
            DownloadUtils.copySo2Private();
        }
        LogExtKt.logI("初始化>>同步>>创建文件status = " + FileUtils.createOrExistsDir(PathConstant.INSTANCE.getPath() + "skupath"));
        //首先执行一次清理
        AiMatchLog.INSTANCE.checkLocalMemoryAndClean();
        //清理过大的日志
        YoyoFileUtils.INSTANCE.cleanLogFile();
        //启动本地服务
        startServerManager();
        //获取配置
        Constant.confIcon = SpUtilKt.getLocalQiNiuConfigV2();
        //拷贝数据库
        ThreadManager.getExecutorService().execute(() -> AppDatabase.Companion.copyDB(false));
        //轮询上传本地图片日志
        logUploadTimer.interval(20000, aLong -> UploadLogManager.INSTANCE.intervalUploadLocalImageLog());
        //加载资源
        ThreadManager.getExecutorService().execute(this::loadRes);
        // loadRes was queued on the executor so this thread is free to wait here; it returns only
        // after soEvent or a failed device query reports a result and notifies lock.
        SLogUtils.i("初始化>>同步>>初始化完成，开始获取初始化结果");
        // If the notify comes before this wait starts, it is lost, because the wait has no
        // condition to recheck.
        synchronized (lock) {
            lock.wait();
        }
        SLogUtils.i("初始化>>同步>>初始化完成，初始化结果" + GsonUtils.getGson().toJson(initReply));
        return initReply;
    }

    /**
     * Reads the machine code and SN query from the native ActivateUtils and stores them in
     * preferences; any exception is logged, so initialization continues without them.
     */
    private void initMachineCode() {
        try {
            String machineCode = ActivateUtils.machinecode();
            LogExtKt.logI("machineCode----->:" + machineCode);
            SpUtilKt.setMachineCode(machineCode);
            LogExtKt.logI("activateVersion----->:" + ActivateUtils.activateversion());
            String split = "#";
            String query = ActivateUtils.getsnquery();
            // Entries are split on '#' and everything up to and including the first '|' is
            // removed; "a|b#c" becomes ["b","c"], because indexOf returns -1 when there is no '|'
            // and substring(0) keeps the whole entry.
            String[] querys = query.split(split);
            List<String> snQuerys = new ArrayList<>();
            for (String item : querys) {
                if (!TextUtils.isEmpty(item)) {
                    item = item.substring(item.indexOf("|") + 1);
                    snQuerys.add(item);
                }
            }
            String json = GsonUtils.getGson().toJson(snQuerys);
            SLogUtils.i("机器码>>json = " + json);
            SpUtilKt.setMachineCodes(json);
        } catch (Exception e) {
            SLogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Called by both init paths, so re-initializing restarts the server instead of starting a
     * second one from this view.
     */
    public void startServerManager() {
        if (serverManager != null) {
            serverManager.stopServer();
        }
        serverManager = new ServerManager(App.INSTANCE);
        serverManager.startServer();
    }

    /**
     * 监听重量，称重稳定时请求识别
     *
     * @param weight         当前重量
     * @param isStable       是否稳定
     * @param switchingGoods 传给识别的拍照标记
     */
    public void checkWeight(int weight, boolean isStable, boolean switchingGoods) {
        try {
            // The monitor decides whether this reading should trigger recognition; only result
            // code 1 starts a capture, which receiveWeightCapture still checks against the minimum
            // weight.
            int resultCode = WeightUtil.INSTANCE.weightMonitor(weight, isStable);
            currentWeight = weight;
            //重量归零，清空md5
            if (weight <= 0) {
                resetMd5Params();
            }
            //重量<=最小称重重量，清空上次识别结果
            if (weight <= SpUtilKt.getAiCheckMinWeight()) {
                // Locks on this, the same monitor as the synchronized showResultFromAI, so
                // clearing the history cannot interleave with a merge in progress.
                synchronized (this) {
                    lastTempList.clear();
                }
            }
            if (resultCode == 1) {
                receiveWeightCapture(switchingGoods);
            }
        } catch (Exception ex) {
            SLogUtils.e(Log.getStackTraceString(ex));
        }
    }

    /**
     * When the weight monitor asks for a recognition (result code 1), it waits until
     * showResultFromAI or showAIFail notifies in sync mode and hands back the result they stored;
     * any other code returns a failure reply at once, without waiting.
     */
    public Reply<MatchingReply> checkWeightSync(int weight, boolean isStable, boolean switchingGoods) throws InterruptedException {
        // Cleared first so the wait below blocks until this request stores its own reply, not one
        // left by an earlier call.
        aiMatchingReply = null;
        try {
            int resultCode = WeightUtil.INSTANCE.weightMonitor(weight, isStable);
            currentWeight = weight;
            //重量归零，清空md5
            if (weight <= 0) {
                resetMd5Params();
            }
            //重量<=最小称重重量，清空上次识别结果
            if (weight <= SpUtilKt.getAiCheckMinWeight()) {
                synchronized (this) {
                    lastTempList.clear();
                }
            }
            if (resultCode == 1) {
                receiveWeightCapture(switchingGoods);
            } else {
                aiMatchingReply = new Reply<>(ReplyCode.Unknown, "识别失败");
            }
        } catch (Exception ex) {
            SLogUtils.e(Log.getStackTraceString(ex));
            aiMatchingReply = new Reply<>(ReplyCode.Unknown, "识别失败");
        }
        synchronized (aiMatchingLock) {
            // The loop rechecks the field, so a reply stored before the wait begins (the failure
            // cases above, or a fast result) skips waiting, and spurious wakeups wait again.
            while (aiMatchingReply == null) {
                aiMatchingLock.wait();
            }
        }
        SLogUtils.i("识别>>aiMatchingReply -> " + GsonUtils.getGson().toJson(aiMatchingReply));
        return aiMatchingReply;
    }

    /**
     * 不调用称重，强制拍照识别
     *
     * @param isCapture 是否拍照
     * @param weight    当前重量
     */
    public void forceMatch(boolean isCapture, int weight) {
        // The three resets make the next result replace earlier ones: isForceMatch makes
        // showResultFromAI skip merging, and the history and recognition count start fresh.
        try {
            isForceMatch = true;
            this.currentWeight = weight;
            WeightUtil.INSTANCE.setRecCount(0);
            AiMatchManager.INSTANCE.setBranchId("");
            lastTempList.clear();
            //判断是否激活完成
            if (!ScBaseConfig.INSTANCE.isActivateStatusAi()) {
                LogExtKt.logE("识别>>强制识别>>设备未激活");
                EventBus.getDefault().post(new ErrorEvent("设备未激活"));
                return;
            }
            //防抖处理 300毫秒
            btnReseeTimer.timer(300, aLong -> btnReseeWatch = false);
            if (btnReseeWatch) return;
            btnReseeWatch = true;
            // The md5 is emptied before each forced capture; matching gives it a new timestamp
            // value.
            resetMd5Params();
            doCapture(isCapture);
        } catch (Exception ex) {
            SLogUtils.e(Log.getStackTraceString(ex));
        }
    }

    /**
     * Unlike forceMatch, the inactive and debounced cases return a reply at once without waiting.
     * Otherwise it blocks on aiMatchingLock until the capture's result or failure is stored.
     */
    public Reply<MatchingReply> forceMatchSync(boolean isCapture, int weight) throws InterruptedException {
        try {
            isForceMatch = true;
            this.currentWeight = weight;
            WeightUtil.INSTANCE.setRecCount(0);
            AiMatchManager.INSTANCE.setBranchId("");
            lastTempList.clear();
            //判断是否激活完成
            if (!ScBaseConfig.INSTANCE.isActivateStatusAi()) {
                LogExtKt.logE("识别>>强制识别>>设备未激活");
                EventBus.getDefault().post(new ErrorEvent("设备未激活"));
                return new Reply<>(ReplyCode.ErrNotActivate, "设备未激活");
            }
            //防抖处理 300毫秒
            btnReseeTimer.timer(300, aLong -> btnReseeWatch = false);
            if (btnReseeWatch)
                return new Reply<>(ReplyCode.ErrParams, "稳定300毫秒后开始识别");
            btnReseeWatch = true;
            resetMd5Params();
            // Reset just before the capture starts so the wait below cannot return a reply left by
            // an earlier call.
            aiMatchingReply = null;
            doCapture(isCapture);
        } catch (Exception ex) {
            SLogUtils.e(Log.getStackTraceString(ex));
            aiMatchingReply = new Reply<>(ReplyCode.Unknown, "识别失败");
        }
        LogExtKt.logI("识别>>thread = " + Thread.currentThread());
        synchronized (aiMatchingLock) {
            while (aiMatchingReply == null) {
                aiMatchingLock.wait();
            }
        }
        SLogUtils.i("识别>>aiMatchingReply -> " + GsonUtils.getGson().toJson(aiMatchingReply));
        return aiMatchingReply;
    }

    /**
     * Rejects a weight strictly below the minimum with an ErrorEvent; a weight equal to the
     * minimum still captures, although checkWeight has already cleared the history at that weight.
     */
    private void receiveWeightCapture(boolean isCapture) {
        if (getCurrentWeight() < SpUtilKt.getAiCheckMinWeight()) {
            LogExtKt.logE("识别>>称重>>当前重量不足以触发识别" + getCurrentWeight());
            EventBus.getDefault().post(new ErrorEvent(App.INSTANCE.getString(R.string.sdk_yoyo_min_weight)));
            return;
        }

        doCapture(isCapture);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitLoadRes(InitLoadResEvent event) {
        if (!isSoLoadSuccess) {
            loadRes();
        }
    }

    /**
     * 初始化第一步 首先向后台获取激活状态
     */
    private void loadRes() {
        // Empties the stored QR code id before each activation query.
        SpUtilKt.setQrCodeUniqueId(StringExtKt.empty());
        //查询设备具体信息
        CommonUtilsKt.getDeviceInfo(deviceInfoRequest -> {
            try {
                LogExtKt.logI("初始化>>加载资源>>active_status = " + deviceInfoRequest.getActiveStatus());
                // Only a non-null active status starts the rest of initialization; a null status
                // falls through and neither reports to the listener nor notifies lock.
                if (deviceInfoRequest.getActiveStatus() != null) {
                    //加载配置信息 v1
                    CommonHttpService.Companion.getInstance().loadQiNiuConfig();
                    //加载七牛配置 v2
                    CommonHttpService.Companion.getInstance().loadQiNiuConfigV2();

                    //上传崩溃日志
                    UploadFileUtilsKt.uploadCrash(PathConstant.INSTANCE.getPathCrash(), null);

                    //延迟加载SO
                    timer.timer(500, aLong -> {
                        // After 500 ms, SO download starts if either of the two SO status flags is
                        // still false, and is skipped when both are already loaded.
                        if (!ScBaseConfig.INSTANCE.getLiteEngineSoStatus() || !ScBaseConfig.INSTANCE.getMapRuleSoStatus()) {
                            SLogUtils.i("初始化>>so>>loadRes>>加载so,isSync -> " + ScBaseConfig.INSTANCE.isSync());
                            DownloadUtils.downloadInitSo();
                        }
                    });
                    if (ScBaseConfig.INSTANCE.isOpenAutoSync()) {
                        CommonUtilsKt.openAutoSync(context);
                    }
                    if (iYoYoAiListener != null) {
                        iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.Success, ViewExtKt.getResString(this, R.string.sdk_yoyo_active_success), deviceInfoRequest));
                    }
                    //创建WebSocket连接
                    JWebSocketManager.INSTANCE.createClient();
                }
            } catch (Exception ex) {
                SLogUtils.e(Log.getStackTraceString(ex));
            }
            // The lambdas return null because the callbacks expect a result value, which is unused
            // here.
            return null;

        }, error -> {
            // Only these five activation errors are passed to the listener, each with its own
            // ReplyCode; any other code is only turned into initReply in sync mode.
            if (error.getCode() == ReplyCode.ErrActivateStatusExpire.getCode()) {
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.ErrActivateStatusExpire, error.getMessage()));
                }
            } else if (error.getCode() == ReplyCode.ErrSystemTimeException.getCode()) {
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.ErrSystemTimeException, error.getMessage()));
                }
            } else if (error.getCode() == ReplyCode.ErrNotActivate.getCode()) {
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.ErrNotActivate, error.getMessage()));
                }
            } else if (error.getCode() == ReplyCode.ErrActivateStatusOffLine.getCode()) {
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.ErrActivateStatusOffLine, error.getMessage()));
                }
            } else if (error.getCode() == ReplyCode.ErrRequireOnlineActive.getCode()) {
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventActive(new Reply<>(ReplyCode.ErrRequireOnlineActive, error.getMessage()));
                }
            }
            // In sync mode the failure becomes the init result with ReplyCode.Unknown, and lock is
            // notified to release initDataSync.
            if (ScBaseConfig.INSTANCE.isSync()) {
                initReply = new Reply<>(ReplyCode.Unknown, error.getMessage());
                synchronized (lock) {
                    lock.notify();
                }
            }
            return null;

        }, false);
    }

    /**
     * SO加载结果事件
     *
     * @param event 加载结果
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void soEvent(SoEvent event) {
        // Once a SoInitEvent has succeeded, later SoEvents only release a waiting sync init and do
        // not replace initReply or report to the listener again.
        if (isSoLoadSuccess) {
            if (ScBaseConfig.INSTANCE.isSync()) {
                synchronized (lock) {
                    lock.notify();
                }
            }
            return;
        }
        if (event != null) {
            if (event.isSuccess()) {
                initReply = new Reply<>(ReplyCode.Success, "SDK初始化成功");
                LogExtKt.logI("初始化>>加载>>开始加载SO" +
                        ">>isServer -> " + ScBaseConfig.INSTANCE.isServiceConnect() +
                        ", isInitJni -> " + DownloadUtils.Companion.isInitJNI());
                // The map/JNI step starts only when the service is connected and JNI is not yet
                // initialized; otherwise the reply stays a success without it.
                if (ScBaseConfig.INSTANCE.isServiceConnect() && !DownloadUtils.Companion.isInitJNI()) {
                    manualInitAiSo();
                }
            } else {
                LogExtKt.logE("初始化>>加载>>so加载未完成，请联系由由科技");
                initReply = new Reply<>(ReplyCode.ErrNotInitSo, "SO加载失败，请联系由由科技");
            }
            if (iYoYoAiListener != null) {
                post(() -> iYoYoAiListener.onEventInit(initReply));
            }
            if (ScBaseConfig.INSTANCE.isSync()) {
                SLogUtils.i("初始化>>同步>>SO加载完成，结果如下 -> " + GsonUtils.getGson().toJson(initReply));
                synchronized (lock) {
                    lock.notify();
                }
            }
        }
    }

    /**
     * 手动加载so文件
     */
    public void manualInitAiSo() {
        LogExtKt.logE("初始化>>加载>>so开始加载，正常进行初始化");
        DownloadUtils.downloadMap();
    }

    /**
     * A successful SoInitEvent is what finally marks the SO as loaded; it runs on the main thread
     * and reports through both listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void soInitEvent(SoInitEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                isSoLoadSuccess = true;
                if (iYoyoSdkInitListener != null) {
                    iYoyoSdkInitListener.onSOInitSuccess(new Reply<>(ReplyCode.InitSoSuccess, "SO初始化成功"));
                }
                // count++ is a post-increment, so the first successful init logs 0 and each later
                // one logs the next value.
                LogExtKt.logI("初始化>>count = " + count++ +
                        ">>so初始化成功: isUpdateMainUI " + ScBaseConfig.INSTANCE.isUpdateMainUI() +
                        " = getOneClickLearning = " + SpUtilKt.getOneClickLearning() +
                        " checkSoInheritStatus = " + (YoyoClient.Companion.newInstance().checkSoInheritStatus() == 0));
                // One-click learning is marked done only on the first success when the main UI has
                // not updated and the inheritance check returns 0; that branch does not call
                // setInitSuccess, and both branches report the same success reply.
                if (!ScBaseConfig.INSTANCE.isUpdateMainUI() && !SpUtilKt.getOneClickLearning() &&
                        YoyoClient.Companion.newInstance().checkSoInheritStatus() == 0) {
                    SLogUtils.i("初始化>>so初始化成功，需要进行一键学习");
                    SpUtilKt.setOneClickLearning(true);
                    if (iYoYoAiListener != null) {
                        iYoYoAiListener.onEventInit(new Reply<>(ReplyCode.Success, "SO初始化成功"));
                    }
                } else {
                    SLogUtils.i("初始化>>so初始化成功，不需要一键学习");
                    ScBaseConfig.INSTANCE.setInitSuccess(true);
                    if (iYoYoAiListener != null) {
                        iYoYoAiListener.onEventInit(new Reply<>(ReplyCode.Success, "SO初始化成功"));
                    }
                }
                // The one-shot timer is not kept in a field, so onViewDestroy cannot cancel it.
                new RxTimer().timer(500, aLong -> {
                    LogExtKt.logI("初始化>>so初始化>>开始上传设备版本信息，thread = " + Thread.currentThread());
                    updateDeviceVersion();
                });
            } else {
                LogExtKt.logE("初始化>>so加载未完成，请联系由由科技");
                //如果SO加载异常，统一返回此结果
                if (iYoYoAiListener != null) {
                    iYoYoAiListener.onEventInit(new Reply<>(ReplyCode.ErrNotInitSo, "核心数据验证失败，请联系由由科技"));
                }
            }
        }
    }

    /**
     * 显示识别结果
     */
    public synchronized void showResultFromAI(Map<String, AIContentBean> resultMap, String reqId, String imagePath) {
        boolean flag = isForceMatch;
        isForceMatch = false;
        pluList.clear();
        List<YoYoItemInfo> list = new ArrayList<>();
        int length = SpUtilKt.getAiMatchNumber();

        if (resultMap != null) {
            for (Map.Entry<String, AIContentBean> entry : resultMap.entrySet()) {
                YoYoItemInfo info = new YoYoItemInfo();
                AIContentBean bean = entry.getValue();
                info.itemName = bean.name;
                info.plu = bean.sku_code;
                info.simi = bean.simi;
                // The price must be an integer string; any other text makes Integer.parseInt throw
                // NumberFormatException, and the exception leaves this method before
                // aiMatchingReply is set.
                info.unitPrice = Integer.parseInt(bean.price);
                list.add(info);
            }
        }

        if (isMergeResult) {
            int repeat = 0;
            //比较新的识别结果，与原来的历史识别结果。重复的要排除用于合并
            if (list.size() == 1 || flag) {
                lastTempList = list;
            } else {
                List<YoYoItemInfo> tempList = new ArrayList<>();
                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        boolean isRepeat = false;
                        // Counts matches against the history by PLU. Example: history [A,B] and
                        // new [B,C] give repeat 1 and tempList [C], so the history becomes
                        // [A,B,C].
                        for (int k = 0; k < lastTempList.size(); k++) {
                            if (list.get(j).plu.equals(lastTempList.get(k).plu)) {
                                repeat++;
                                isRepeat = true;
                            }
                        }

                        if (!isRepeat) {
                            tempList.add(list.get(j));
                        }
                    }

                    if (repeat > 0) {
                        lastTempList.addAll(lastTempList.size(), tempList);
                    }
                }
            }

            // With no overlap the new list replaces the history: history [A,B] and new [C,D] give
            // [C,D]; an empty result also clears it.
            if (list.size() == 0 || repeat == 0) {
                lastTempList = list;
            }
        } else {
            lastTempList = list;
        }
        int count = 0;
        List<AIContentBean> finalList = new ArrayList<>();
        List<AIContentBean> limitList = new ArrayList<>();
        for (int i = 0; i < lastTempList.size(); i++) {
            AIContentBean contentBean = new AIContentBean();
            contentBean.sku_code = lastTempList.get(i).plu;
            contentBean.name = lastTempList.get(i).itemName;
            contentBean.simi = lastTempList.get(i).simi;
            contentBean.price = "" + lastTempList.get(i).unitPrice;
            // Example with getAiMatchNumber() = 2 and history [A,B,C]: pluList and limitList hold
            // A and B, and finalList holds all three.
            if (count < length) {
                pluList.add(lastTempList.get(i).plu);
                limitList.add(contentBean);
            }
            finalList.add(contentBean);
            count++;
        }
        // The matching log is updated with the merged list only in merge mode; single-result mode
        // skips it.
        if (isMergeResult) {
            AiMatchManager.INSTANCE.updateMatchingLog(reqId, finalList);
        }
        LogExtKt.logI("识别>>imgPath = " + imagePath);
        MatchingReply reply = new MatchingReply(pluList, reqId, imagePath);
        reply.setResultList(finalList);
        reply.setLimitList(limitList);
        // Stored before the listener call and the notify, so a waiting Sync call sees the value
        // when it wakes.
        aiMatchingReply = new Reply<>(ReplyCode.Success, "Success", reply);
        if (iYoYoAiListener != null) {
            iYoYoAiListener.onEventAIMatching(aiMatchingReply);
        }
        if (ScBaseConfig.INSTANCE.isSync()) {
            LogExtKt.logI("识别>>thread = " + Thread.currentThread());
            synchronized (aiMatchingLock) {
                aiMatchingLock.notify();
            }
        }
    }

    /**
     * Records a failed recognition with the given id as the MatchingReply tag and releases any
     * Sync waiter; isForceMatch is reset so the next result merges normally.
     */
    public void showAIFail(String md5) {
        isForceMatch = false;
        MatchingReply reply = new MatchingReply(null, md5, StringExtKt.empty());
        aiMatchingReply = new Reply<>(ReplyCode.Unknown, "识别失败", reply);
        if (iYoYoAiListener != null) {
            iYoYoAiListener.onEventAIMatching(aiMatchingReply);
        }
        if (ScBaseConfig.INSTANCE.isSync()) {
            LogExtKt.logI("识别>>thread = " + Thread.currentThread());
            synchronized (aiMatchingLock) {
                aiMatchingLock.notify();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoLoadSuccess(EventMessage message) {
        // Events are told apart by comparing message.type with enum ordinals, so senders must use
        // the same ordinal values.
        if (message.type == EventMessage.EventMessageType.EM_SO_SUCCESS.ordinal()) {
            LogExtKt.logI("初始化>>so加载成功>>导出数据，开始上传。thread = " + Thread.currentThread());
            boolean isDayFirst = SPUtils.getInstance().getBoolean("isDayFirst", true);
            //上次导出日期，与今天不同则导出
            String lastExportDate = SPUtils.getInstance().getString("isDay");
            String nowDate = TimeDateUtils.Companion.getInstance().getDateFormat("yyyyMMdd", new Date().getTime());
            // Exports when the stored date differs from today's yyyyMMdd date and returns early;
            // on the same day it exports only while isDayFirst is true (default true). This method
            // does not write either key.
            if (!nowDate.equals(lastExportDate)) {
                LogExtKt.logI("初始化>>so加载成功>>是不是今天第一次上传，lastExportDate = " + lastExportDate + " , nowDate = " + nowDate);
                CommonUtilsKt.exportStudyData(null, null);
                return;
            } else if (isDayFirst) {
                CommonUtilsKt.exportStudyData(null, null);
            }
            LogExtKt.logI("初始化>>so加载成功>>是不是今天第一次上传，isDayFirst = " + isDayFirst);
        } else if (message.type == EventMessage.EventMessageType.EventMessageIconInfo.ordinal()) {
            if (iYoyoImageListener != null) {
                iYoyoImageListener.onImageInfo(message.message);
            }
        } else if (message.type == EventMessage.EventMessageType.EventMessageImageInfo.ordinal()) {
            // Image events are forwarded only when the payload is a MatchImageInfo; anything else
            // is dropped.
            if (iYoyoSdkMatchImageListener != null && message.obj instanceof MatchImageInfo) {
                //上传图片信息
                iYoyoSdkMatchImageListener.onEventImageUpload((MatchImageInfo) message.obj);
            }
        }
    }

    public int getCurrentWeight() {
        return currentWeight;
    }

    /**
     * 上传SO版本信息的共有代码块
     */
    private void updateDeviceVersion() {
        // Only failures are handled, by logging the message.
        CommonHttpService.Companion.getInstance().updateVersionInfo(errorInfo -> {
            LogExtKt.logE(errorInfo.getMessage());
            return null;
        });
    }

    /**
     * 页面销毁时释放资源
     */
    public void onViewDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (serverManager != null) {
            serverManager.stopServer();
        }
        if (btnReseeTimer != null) {
            btnReseeTimer.cancel();
        }
        if (logUploadTimer != null) {
            logUploadTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (nsdTimer != null) {
            nsdTimer.cancel();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        CommonUtilsKt.closeAutoSync();
    }

    /**
     * Marks a recognition as chosen by the operator. The history and recognition count are reset
     * before the null check, so even a null bean makes the next result start fresh.
     */
    public void selectLog(AiMarkRequest bean) {
        try {
            //点击标记时，清除排除上一次结果
            if (lastTempList != null) {
                lastTempList.clear();
            }
            AiMatchManager.INSTANCE.setBranchId("");
            WeightUtil.INSTANCE.setRecCount(0);//重置识别次数
            if (bean == null) {
                LogExtKt.logE("传入数据不能为空");
                return;
            }
            CalRequestBean calRequestBean = new CalRequestBean();
            calRequestBean.sku_id = bean.plu;
            // The SKU name is filled only when the PLU is non-empty and found in the dictionary;
            // otherwise sku_name is left as the bean sets it by default.
            if (!TextUtils.isEmpty(bean.plu)) {
                YoYoItemInfo info = DictionaryUtil.getInstance().findItemInfoByPlu(bean.plu);
                if (info != null) {
                    calRequestBean.sku_name = info.itemName;
                }
            }
            // matchingTag becomes the image id, linking this mark to the MatchingReply tag of the
            // recognition it confirms.
            calRequestBean.image_md5 = bean.matchingTag;
            calRequestBean.operator = bean.operatorName;
            LogExtKt.logI("标记 type:" + bean.type.getCode());
            calRequestBean.choose_result_type = bean.type.getCode();
            calRequestBean.image_md5s = new ArrayList<>();
            calRequestBean.match_type = 0;
            calRequestBean.scaleIp = SpUtilKt.getScaleUrl();
            calRequestBean.price_unit = bean.priceUnit.getCode();
            calRequestBean.amount = bean.amount;
            calRequestBean.sale_weight = bean.weight;
            calRequestBean.scale_no = bean.deviceNo;
            calRequestBean.bar_code = bean.barCode;
            calRequestBean.sale_price = bean.price;
            calRequestBean.price = bean.originalPrice;
            calRequestBean.price_type = bean.getPriceType().getCode();
            calRequestBean.ai_mode = SpUtilKt.getAiMode();
            calRequestBean.price_change = bean.priceChange.getCode();

            //更新为标记状态
            AiMatchManager.INSTANCE.updateMatchFlag(calRequestBean);
        } catch (Exception ex) {
            SLogUtils.e(Log.getStackTraceString(ex));
        }
    }

    /**
     * 执行拍照识别事件
     */
    public void doCapture(boolean isCapture) {
        // Inactive devices only log here; the capture runs on an executor thread so the caller,
        // often the UI thread, is not blocked by recognition.
        if (!ScBaseConfig.INSTANCE.isActivateStatusAi()) {
            LogExtKt.logE("设备未激活");
            return;
        }
        ThreadManager.getExecutorService().execute(() -> {
            matching(isCapture);
        });
    }

    /**
     * 调用识别
     */
    private void matching(boolean isCapture) {
        int weight = getCurrentWeight();
        // A timestamp id, used as the failure tag only when the recognition call throws.
        md5 = String.valueOf(System.currentTimeMillis());
        try {
            AIRawBean result = AiMatchManager.INSTANCE.matching(String.valueOf(weight), isCapture);
            if (result.data != null) {
                SLogUtils.i("识别结果>>" + GsonUtils.toJson(result.data.items));
            } else {
                SLogUtils.i("识别结果>>result.data == null");
            }
            if (isCapture) {
                // Keyed by sku_code in a LinkedHashMap: order of first appearance is kept, and a
                // repeated sku_code keeps its first position with the later bean's values.
                Map<String, AIContentBean> items = new LinkedHashMap<>();
                if (result.data.items != null && result.data.items.size() > 0) {
                    for (AIContentBean bean : result.data.items) {
                        items.put(bean.sku_code, bean);
                    }
                }
                // In capture mode a non-null output counts as success even with no items, which
                // gives an empty result; the non-capture branch below also requires at least one
                // item.
                if (result.data.output != null) {
                    showResultFromAI(items, String.valueOf(result.data.output.getRecogID()), result.data.filePath);
                } else {
                    showAIFail(result.data.image_md5);
                }
            } else {
                if (result.data.items != null && result.data.items.size() > 0) {
                    Map<String, AIContentBean> items = new LinkedHashMap<>();
                    for (AIContentBean bean : result.data.items) {
                        items.put(bean.sku_code, bean);
                    }
                    if (result.data.output != null) {
                        showResultFromAI(items, String.valueOf(result.data.output.getRecogID()), result.data.filePath);
                    } else {
                        showAIFail(result.data.image_md5);
                    }
                } else {
                    showAIFail(result.data.image_md5);
                }
            }
        } catch (Exception e) {
            showAIFail(md5);
            LogExtKt.logE(Log.getStackTraceString(e));
        }
    }

    /**
     * Called when the weight reaches zero and before each forced capture; matching assigns a new
     * timestamp at its start anyway.
     */
    public void resetMd5Params() {
        md5 = "";
    }
}
