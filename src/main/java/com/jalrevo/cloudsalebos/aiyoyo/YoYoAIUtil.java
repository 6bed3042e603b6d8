/*
 * Drives a weighing scale's AI recognition SDK (YoYoUtils) for the cash register. It initialises
 * and activates the SDK, sends the product list to the scale, and starts recognitions. It reports
 * which product was actually chosen and saves or deletes learned image data. State is mostly
 * static and shared by every caller. The activity from the latest getInstance call is used for
 * init and dialogs. matchingTag carries the tag of the last recognition from the onEventAIMatching
 * callback to aiMark, DealLearnDataMapRuleRequest and saveStudyModeData. productBeanList and scNum
 * record which products the scale has received.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.YoYoUtils;
import cn.calmebex.yoyolib.libs.bean.request.AIMatchingRequest;
import cn.calmebex.yoyolib.libs.bean.request.ActivateInfo;
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest;
import cn.calmebex.yoyolib.libs.bean.request.DeleteSkuLearningRequest;
import cn.calmebex.yoyolib.libs.bean.request.ImageMarkInfoRequest;
import cn.calmebex.yoyolib.libs.bean.request.InitRequest;
import cn.calmebex.yoyolib.libs.bean.request.LearnModeRequest;
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;
import cn.calmebex.yoyolib.libs.bean.response.StreamReply;
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener;
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener;
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType;

import com.blankj.utilcode.util.GsonUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.AiTipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.vallaria.ui.constants.YoyoSdkConfig;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyobase.utils.ThreadManager;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyodata.enums.MarkTypeEnum;
import com.vallaria.yoyodata.enums.PriceUnitTypeEnum;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;
import com.vallaria.yoyodata.enums.ScaleTypeEnum;
import com.vallaria.yoyodata.enums.WeightStableEnum;
import com.vallaria.yoyodata.utils.ScBaseConfig;
import com.vallaria.yoyonet.bean.info.ErrorInfo;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton reached only through getInstance. Most fields are static, so static helpers such as
 * aiMatching and doTransData share state with the instance methods.
 */
public class YoYoAIUtil {

    public static boolean ISCONNECT = false;
    /**
     * Kept between calls so that setIAiTipsDialog can reuse a dialog that is still on screen
     * instead of stacking a second one.
     */
    private static AiTipsDialog aiTipsDialog;
    private Handler mHandler = new Handler();
    /**
     * Credentials passed in the InitRequest by both initSdk and initSdkV2. They are public and
     * mutable, so any change must happen before either init method runs.
     */
    public static String code = "YOUR_APP_CODE";
    public static String key = "YOUR_APP_KEY";
    private boolean islearnMode;

    /**
     * Set by the onEventActive callback of initSdk: true after a Success reply, false otherwise.
     */
    private static boolean isActivity;
    /**
     * Set by onEventInit of initSdk. doTransData2 starts a product sync only while this is true.
     */
    private static boolean isISCONNECT;
    private boolean isSearch = false;
    /**
     * Weight in grams from the last aiMatching call. It is written on the singleton because
     * aiMatching is static, and aiMark reads it to compute the amount.
     */
    private int weight = 0;
    /**
     * Static and overwritten by every getInstance call, so the activity of the most recent caller
     * is used for SDK init, dialogs and toasts created here.
     */
    private static BaseActivity context;
    private boolean isStudyData = false;

    /**
     * Holder idiom: INSTANCE is created on first access, and the JVM's class initialisation makes
     * that creation happen once even with concurrent callers.
     */
    private static class SingletonInstance {
        private static final YoYoAIUtil INSTANCE = new YoYoAIUtil();
    }

    /**
     * Always returns the same instance, but each call replaces the shared activity. Pass a live
     * activity before calling any method that shows a dialog or initialises the SDK.
     */
    public static YoYoAIUtil getInstance(BaseActivity Mcontext) {
        context = Mcontext;
        return SingletonInstance.INSTANCE;
    }

    private static List<ProductBean> productBeanList = new ArrayList<>();//引用全局变量商品信息
    /**
     * Number of items of the current product list reported as sent to the scale. aiMatching and
     * doTransData2 compare it with the current product list size to decide whether to sync again.
     */
    private static int scNum = 0;//传送商品的数量
    /**
     * Tag of the last recognition; empty means none is pending. Only a non-null tag from
     * onEventAIMatching sets it. It is cleared by clearMatchingTag, by every aiMark call that gets
     * past the blank check, and by a successful saveStudyModeData.
     */
    private static String matchingTag = "";

    public void clearMatchingTag() {
        matchingTag = "";
    }

    public void unInitSdk() {
        YoYoUtils.unInit();
    }

    public void saveStudyData() {
        YoYoUtils.saveStudyData();
    }

    /**
     * Posts to the UI thread, so SDK callbacks that run off the main thread can call it.
     */
    public static void setIAiTipsDialog(final String tipsTitle, final String content) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is built only when none exists or the old one is hidden. If one is
                // already showing, the new title and content are dropped and show is called again
                // on the existing dialog.
                if (aiTipsDialog == null || !aiTipsDialog.isShowing()) {
                    aiTipsDialog = new AiTipsDialog(context, tipsTitle, content, new SureCancelCallBack<Void>() {
                        @Override
                        public void sure(Void o) {

                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                aiTipsDialog.show();
            }
        });
    }

    /**
     * Results come back through the three listener callbacks, not as a return value.
     * currentPosition and fragment are captured when init runs, so later changes by the caller do
     * not affect where matches are forwarded.
     */
    public void initSdk(int currentPosition, ReceiveMoneyFragment fragment) {
        YoyoSdkConfig config = new YoyoSdkConfig();
        config.setMinimumIdentificationGram(2);
        config.setLoadSoDynamically(false);
        config.setDebug(false);
        YoYoUtils.init(context, new InitRequest(code, key), new IYoYoAiListener() {
            @Override
            public void onEventAIMatching(Reply<MatchingReply> matchingReplly) {
                try {
                    // The tag is stored before the PLU list is examined, so it is kept even when
                    // nothing matched. A later aiMark or learning save can still use it.
                    if (matchingReplly.getData() != null) {
                        if (matchingReplly.getData().getMatchingTag() != null) {
                            matchingTag = matchingReplly.getData().getMatchingTag();     //识别标识
                        }
                        SLogUtils.i("matchingTag===" + matchingTag);
                        WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "matchingTag===" + matchingTag, "", "操作时间：" + TimeUtils.getCurrentDay());

                        if (matchingReplly.getData().getPlus() != null) {
                            List<String> list = matchingReplly.getData().getPlus();//识别出的商品Plu集合
                            // Only a non-empty PLU list reaches the fragment. An empty list with a
                            // tag means the item was not learned; with no tag it is reported as a
                            // sync problem.
                            if (list != null && list.size() > 0) {
                                // Matches are forwarded only if the position captured at init was
                                // 0 and a fragment was supplied; otherwise the PLUs are dropped
                                // after the tag is stored.
                                if (currentPosition == 0 && fragment != null) {
                                    fragment.onEventAIMatching(list);
                                }
                            } else {
                                if (StringUtils.isNotBlank(matchingTag)) {
                                    ToastUtils.showMessage("未学习到商品数据,请先去学习！");
                                } else {
                                    ToastUtils.showMessage("识别失败，请检查商品是否同步");

                                }

                            }
                        }
                    }
                    WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "onEventAIMatching", "识别结果：" + (matchingReplly != null ? new Gson().toJson(matchingReplly) : "空"), "操作时间：" + TimeUtils.getCurrentDay());
                } catch (Exception e) {
                    WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "Exception===" + e.toString(), "", "操作时间：" + TimeUtils.getCurrentDay());
                }

            }

            @Override
            public void onEventInit(Reply reply) {//AI称初始化
                // On success, products loaded before init are sent right away. Products loaded
                // later are sent by doTransData2 once isISCONNECT is true.
                if (reply.getCode() == ReplyCode.Success) {
                    WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "onEventInit成功", "初始化结果：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());
                    doTransData();//获取传秤数据
                    isISCONNECT = true;

                    // Listeners get 1 for success and -1 for failure. A successful activation in
                    // setActivate also posts 1.
                    EventBus.getDefault().post(new AiInitSuccessEvent(1));//通知初始化成功
                } else {//初始化失败
                    isISCONNECT = false;

                    EventBus.getDefault().post(new AiInitSuccessEvent(-1));
                }
                SLogUtils.i("onEventInit初始化》》》" + reply != null ? new Gson().toJson(reply) : "空");
                WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "onEventInit", "初始化结果：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());

            }

            @Override
            public void onEventActive(Reply reply) {
                // Every reply is both toasted and stored in isActivity, whether activation
                // succeeded or failed.
                if (reply.getCode() == ReplyCode.Success) {//激活成功
                    SLogUtils.i("设备已激活");
                    isActivity = true;
                    ToastUtils.showMessage("设备已激活");
                } else {//激活失败
                    SLogUtils.i("设备未激活");
                    isActivity = false;
                    ToastUtils.showMessage("设备未激活");
                }
                WriteErrorLogUtils.writeErrorLog(null, "initSdk" + "---->" + "onEventActive", "激活结果：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());

            }
        }, config);
    }

    /**
     * Same credentials, but with debug on and scan-code activation off. Its listener ignores all
     * three events, so initialising through this method never syncs products, sets matchingTag or
     * changes isISCONNECT.
     */
    public void initSdkV2(int currentPosition, ReceiveMoneyFragment fragment) {
        YoyoSdkConfig config = new YoyoSdkConfig();
        config.setDebug(true);
        config.setLoadSoDynamically(false);
        config.setOpenScanCodeActivation(false);

        YoYoUtils.init(context, new InitRequest(code, key), new IYoYoAiListener() {
            @Override
            public void onEventActive(Reply reply) {

            }

            @Override
            public void onEventInit(Reply reply) {

            }

            @Override
            public void onEventAIMatching(Reply<MatchingReply> matchingReplly) {

            }
        }, config);
    }

    /**
     * The current activation status is read synchronously and its data is cast to boolean. The
     * cdKey is sent only when the device is not yet active.
     */
    public void setActivate(final String key) {
        if ((boolean) YoYoUtils.isActivateStatus().getData()) {//获取激活状态
            ToastUtils.showMessage("设备已激活");
        } else {
            ActivateRequest activateRequest = new ActivateRequest();
            ActivateInfo info = new ActivateInfo();
            info.setCdKey(key);
            activateRequest.setActivateInfo(info);

            YoYoUtils.initActivate(activateRequest, new HttpCallbackListener<String>() {
                @Override
                public void onEventActivitySuccess(Reply<String> rp) {
                    // Success needs a non-null reply with code Success. The user is then told to
                    // restart the program through a dialog whose buttons do nothing.
                    if (rp != null && rp.getCode() == ReplyCode.Success) {
                        Toast.makeText(context, "激活成功", Toast.LENGTH_LONG).show();
                        SLogUtils.i("激活成功");
                        EventBus.getDefault().post(new AiInitSuccessEvent(1));
                        TipsDialog dialog = new TipsDialog(context, "提示", "激活成功，请重新启动程序", new SureCancelCallBack<Void>() {
                            @Override
                            public void sure(Void o) {

                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();

                    } else {//激活失败
                        setIAiTipsDialog("激活失败", rp.getMessage());
                        SLogUtils.i("激活失败");

                    }
                    WriteErrorLogUtils.writeErrorLog(null, "setActivate" + "---->" + "onEventActivitySuccess", "激活结果：" + rp != null ? new Gson().toJson(rp) : "空", "操作时间：" + TimeUtils.getCurrentDay());

                }

                // Transport-level failures arrive here rather than in the success callback, and
                // show the error message in the tips dialog.
                @Override
                public void onEventActivityFailure(Reply<ErrorInfo> errorInfo) {
                    SLogUtils.i("激活失败");
                    setIAiTipsDialog("激活失败", errorInfo.getMessage());
                    WriteErrorLogUtils.writeErrorLog(null, "setActivate" + "---->" + "onEventActivityFailure", "激活失败：" + errorInfo != null ? new Gson().toJson(errorInfo) : "空", "操作时间：" + TimeUtils.getCurrentDay());

                }
            });

        }
    }

    /**
     * Returns silently while the AI feature is not activated according to ScBaseConfig, so callers
     * get no sign that nothing was started.
     */
    public static void aiMatching(int weight, RecognitionModelEnum type) {
        WriteErrorLogUtils.writeErrorLog(null, "aiMatching" + "---->" + "isActivateStatusAi" + ScBaseConfig.INSTANCE.isActivateStatusAi(), "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag" + matchingTag);
        if (!ScBaseConfig.INSTANCE.isActivateStatusAi())//未激活
            return;
        WriteErrorLogUtils.writeErrorLog(null, "aiMatching" + "2---->" + "weight || type" + weight + " || " + type, "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag" + matchingTag);

        // If fewer products were sent than are loaded, a sync is started instead of a recognition,
        // and the request is dropped; the caller must try again. Example: doTransData2 loads 50
        // products, so scNum is 0 and this call syncs. After the sync reply is Success, scNum is
        // 50 and the next call matches.
        if (scNum < productBeanList.size()) {
            //商品同步完毕之前同步商品（未同步完之前）
            WriteErrorLogUtils.writeErrorLog(null, "aiMatching" + "---->" + "scNum||productBeanList.size()" + scNum + "||" + productBeanList.size(), "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag" + matchingTag);

            doTransData();
            ToastUtils.showMessage("正在上传传称数据");

        } else {

            WriteErrorLogUtils.writeErrorLog(null, "aiMatching" + "---->" + "weight || WeightStableEnum.WeightStable || type" + weight + " || " + WeightStableEnum.WeightStable + " || " + type, "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag" + matchingTag);
            // Stored so that aiMark can compute a weight-based amount from the weight that was
            // actually recognised.
            SingletonInstance.INSTANCE.weight = weight;
            // The reply is not read here. The tag and the PLUs of the outcome are handled in the
            // onEventAIMatching listener of initSdk.
            YoYoUtils.aiMatching(new AIMatchingRequest(weight, WeightStableEnum.WeightStable, type));
        }
    }

    /**
     * Reports to the SDK which product was finally taken for the last recognition. Without a
     * pending matchingTag it returns before building the request. The weight used is the one from
     * the last aiMatching call.
     */
    public void aiMark(ProductBean info, boolean isSearch) {
        WriteErrorLogUtils.writeErrorLog(null, "aiMark()2" + "---->" + "matchingTag:" + matchingTag, "进入识别的商品信息" + new Gson().toJson(info), "操作时间：" + TimeUtils.getCurrentDay());

        if (StringUtils.isBlank(matchingTag)) {
            return;
        }

        AiMarkRequest aiMarkRequest = new AiMarkRequest();
        aiMarkRequest.plu = info.getProductid();
        aiMarkRequest.weight = weight;
        aiMarkRequest.matchingTag = matchingTag;
        aiMarkRequest.barCode = info.getBarcode();
        aiMarkRequest.operatorName = info.getOpername();
        aiMarkRequest.deviceNo = "1";
        // The price is sent in cents, rounded to the nearest cent: 12.5 becomes 1250.
        aiMarkRequest.price = (int) Math.round(info.getSellprice() * 100);

        // Only type 2 (by weight) and type 3 (by count) get a price unit and an amount. Any other
        // type sends the request with both left unset.
        if (info.getPricetype() == 2) {
            aiMarkRequest.priceUnit = PriceUnitTypeEnum.WeightType;
            // The weight is in grams and the price per kilogram, so the amount in cents is
            // price × weight / 10, rounded: 3.5 × 2000 g gives 700.
            aiMarkRequest.amount = (int) Math.round(info.getSellprice() * weight / 10);
        } else if (info.getPricetype() == 3) {
            aiMarkRequest.priceUnit = PriceUnitTypeEnum.NumberType;
            // For count-priced items the amount is the price of one unit in cents: 4.2 becomes
            // 420.
            aiMarkRequest.amount = (int) Math.round(info.getSellprice() * 100);

        }
        WriteErrorLogUtils.writeErrorLog(null, "aiMark()2" + "---->" + "isSearch:" + isSearch, "是否是搜索的商品" + new Gson().toJson(info), "操作时间：" + TimeUtils.getCurrentDay());

        // A product the cashier found by search is marked as MarkSearch. Otherwise it is marked as
        // MarkMatchOut.
        if (isSearch) {
            aiMarkRequest.type = MarkTypeEnum.MarkSearch;

            Reply markResult = YoYoUtils.aiMark(aiMarkRequest);
            SLogUtils.i("请求结果:" + GsonUtils.getGson().toJson(markResult));
            WriteErrorLogUtils.writeErrorLog(null, "aiMark()2" + "---->" + "aiMark", "ai搜索结果：true" + markResult != null ? new Gson().toJson(markResult) : "空", "操作时间：" + TimeUtils.getCurrentDay());

        } else {
            aiMarkRequest.type = MarkTypeEnum.MarkMatchOut;

            Reply markResult = YoYoUtils.aiMark(aiMarkRequest);
            SLogUtils.i("请求结果:" + GsonUtils.getGson().toJson(markResult));
            WriteErrorLogUtils.writeErrorLog(null, "aiMark()1" + "---->" + "aiMark", "ai标记结果 false：" + markResult != null ? new Gson().toJson(markResult) : "空", "操作时间：" + TimeUtils.getCurrentDay());

        }
        // Cleared whatever the reply was, so each recognition is marked at most once. The next
        // mark needs a new aiMatching.
        matchingTag = "";
    }

    /**
     * Sends the whole current product list to the scale in the background. Success is recorded
     * only by setting scNum.
     */
    public static void doTransData() {//同步传称数据
        SLogUtils.i("进入doTransData");
        WriteErrorLogUtils.writeErrorLog(null, "进入doTransData", "isISCONNECT" + productBeanList.size(), "操作时间：" + TimeUtils.getCurrentDay());

        // With no products loaded, a single named test product is added so the scale receives at
        // least one item. It stays in the list, and is counted in scNum, until doTransData2
        // replaces the list.
        if (productBeanList.size() == 0) {
            //给一个测试商品
            ToastUtils.showMessage("传秤数据为空");
            ProductBean productBean = new ProductBean();
            productBean.setProductid("66554411223300000000");
            productBean.setCode("66554411223300000000");
            productBean.setName("测试商品");
            productBeanList.add(productBean);
        }
        if (productBeanList.size() > 0) {
            // Runs on the shared executor, so the caller returns before the scale has replied.
            // scNum changes later, on the worker thread.
            ThreadManager.getExecutorService().execute(() -> {
                try {
                    // The list reference is captured once, so the identity check after the reply
                    // can tell whether doTransData2 has swapped in a new list meanwhile.
                    List<ProductBean> sendList = productBeanList;
                    List<YoYoItemInfo> mlist = new ArrayList<YoYoItemInfo>();
                    for (ProductBean bean : sendList) {
                        YoYoItemInfo info = new YoYoItemInfo();
                        info.plu = bean.getProductid();
                        info.itemCode = bean.getCode();
                        info.itemName = bean.getName();
                        info.isOn = 1;
                        info.isLock = 0;
                        // Every type other than 2 is sent as count-priced, including types that
                        // doTransData2 would have filtered out.
                        if (bean.getPricetype() == 2) {
                            info.unitType = PriceUnitTypeEnum.WeightType;
                        } else {
                            info.unitType = PriceUnitTypeEnum.NumberType;
                        }
                        info.unitPrice = (int) Math.round(bean.getSellprice() * 100);
                        mlist.add(info);
                    }
                    // Sent in increments mode. The whole current list goes every time, not just
                    // products missing from the scale.
                    Reply reply = YoYoUtils.setScaleData(new ScaleDataRequest(mlist, true, ScaleTypeEnum.Increments));//增量传秤
                    LogUtils.d("reply" + reply.getCode());
                    if (reply.getCode() == ReplyCode.Success) {
                        LogUtils.d("同步数据成功，共" + mlist.size());
                        // Set to the full list size on each successful send, because the whole
                        // list is resent every time. A send of a list that has since been replaced
                        // is not counted.
                        if (sendList == productBeanList) {
                            scNum = mlist.size();//用于同步部分商品时，商品数量的记录
                        }
                        WriteErrorLogUtils.writeErrorLog(null, "ReplyCode.Success 传称成功，同步数据成功，共" + scNum + "条", "", "操作时间：" + TimeUtils.getCurrentDay());
                    }
                    WriteErrorLogUtils.writeErrorLog(null, "doTransData()" + "---->" + "setScaleData" + reply != null ? new Gson().toJson(reply) : "空", "", "操作时间：" + TimeUtils.getCurrentDay());
                } catch (ConcurrentModificationException e) {
                    WriteErrorLogUtils.writeErrorLog(null, "doTransData()" + "---->" + "e" + e.toString(), "", "操作时间：" + TimeUtils.getCurrentDay());
                }
            });

        }
    }

    /**
     * Replaces the product list, resets the sync count and starts a sync if init has succeeded.
     * Example: 30 products with 20 of type 2 or 3 give a list of 20 and scNum 0. A sync starts
     * only if isISCONNECT is true; otherwise the next aiMatching starts it.
     */
    public static void doTransData2(List<ProductBean> response) {
        // A fresh list is filled and then assigned so that a running doTransData loop keeps
        // iterating the old one. Only weight-priced (2) and count-priced (3) products are kept.
        List<ProductBean> list = new ArrayList<>();
        for (ProductBean bean : response) {
            if (bean.getPricetype() == 2 || bean.getPricetype() == 3) {
                list.add(bean);
            }
        }
        productBeanList = list;
        // Reset so that aiMatching keeps starting a sync until a send of this new list succeeds.
        scNum = 0;
        WriteErrorLogUtils.writeErrorLog(null, "进入doTransData2商品数据" + productBeanList.size(), "scNum" + scNum, "操作时间：" + TimeUtils.getCurrentDay());
        // This holds whenever the filtered list is non-empty. With an empty list no sync starts
        // here, and aiMatching goes straight to matching because 0 is not below 0.
        if (scNum < productBeanList.size()) {
            if (isISCONNECT) {
                doTransData();
            }
        }//此处处理已同步未全部同步情况
    }

    /**
     * Builds the same item fields that doTransData sends, and asks the SDK to delete learned data
     * for that PLU. The reply is synchronous, and success is signalled to the caller's handler as
     * message what 1.
     */
    public void deleteSkuLearningData(ProductBean bean, Handler mHandler) {
        DeleteSkuLearningRequest request = new DeleteSkuLearningRequest();
        YoYoItemInfo info = new YoYoItemInfo();
        info.plu = bean.getProductid();
        info.itemCode = bean.getCode();
        info.itemName = bean.getName();
        info.isOn = 1;
        info.isLock = 0;
        if (bean.getPricetype() == 2) {
            info.unitType = PriceUnitTypeEnum.WeightType;
        } else {
            info.unitType = PriceUnitTypeEnum.NumberType;
        }
        info.unitPrice = (int) Math.round(bean.getSellprice() * 100);  //货币单位   单位  分

        request.setYoItemInfo(info);

        //根据plu删除商品学习数据
        Reply reply = YoYoUtils.deleteSkuLearningData(request);
        // Any reply code other than Success is treated as failure. Only Success signals success
        // to the caller's handler.
        if (reply.getCode() != ReplyCode.Success) {
            ToastUtils.showMessage(reply.getMessage());
        } else {
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessage(message);
        }
        WriteErrorLogUtils.writeErrorLog(null, "deleteSkuLearningData()" + "---->" + "deleteSkuLearningData", "删除学习数据结果 ：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());

    }

    /**
     * Ties the features of the current recognition to this product in UPDATE_SKU_FEATURE mode.
     * Unlike aiMark it neither checks nor clears matchingTag, so it sends whatever tag is current,
     * an empty one included.
     */
    public void DealLearnDataMapRuleRequest(ProductBean bean) {
        List<YoYoItemInfo> list = new ArrayList<>();
        YoYoItemInfo info = new YoYoItemInfo();
        info.plu = bean.getProductid();
        info.itemCode = bean.getCode();
        info.itemName = bean.getName();
        info.isOn = 1;
        info.isLock = 0;
        if (bean.getPricetype() == 2) {
            info.unitType = PriceUnitTypeEnum.WeightType;
        } else {
            info.unitType = PriceUnitTypeEnum.NumberType;
        }
        info.unitPrice = (int) Math.round(bean.getSellprice() * 100);  //货币单位   单位  分
        list.add(info);
        Reply reply = YoYoUtils.dealLearnDataMapRule(new DealLearnDataMapRuleRequest(matchingTag, list, MapSkuFeatModeType.UPDATE_SKU_FEATURE));
        LogUtils.e("矫正数据结果 ：" + reply != null ? new Gson().toJson(reply) : "空");
        WriteErrorLogUtils.writeErrorLog(null, "DealLearnDataMapRuleRequest()" + "---->" + "dealLearnDataMapRule", "矫正数据结果 ：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());

    }


    /**
     * Returns null when the camera reports an error or the reply carries no stream data; callers
     * must handle a null bitmap.
     */
    public Bitmap CameraStream() {
        Bitmap map = null;
        Reply<StreamReply> ru = YoYoUtils.getCameraStream();
        // Only ErrCamera shows a camera error. Any other code decodes the stream data when present.
        if (ru.getCode() == ReplyCode.ErrCamera) {
            ToastUtils.showMessage("相机异常");
        } else if (ru.getData() != null) {
            map = ImageDispose.getBitmapFromByte(ru.getData().getStream());
        }
        LogUtils.d(map + "");
        return map;
    }

    //以学习模式强制识别
    public void StudyModeMatching() {
        // Weight 0 with the Forcibly model, so recognition is requested without a stable weight.
        // Unlike aiMatching, it does no activation or sync check first, and the reply is only
        // logged.
        Reply reply = YoYoUtils.aiMatching(new AIMatchingRequest(0, WeightStableEnum.WeightStable, RecognitionModelEnum.Forcibly));//启动
        WriteErrorLogUtils.writeErrorLog(null, "StudyModeMatching()" + "---->" + "StudyModeMatching", "识别 学习模式 ：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());
    }

    //学习模式的保存数据功能
    public void saveStudyModeData(List<String> paths, String Plu, Handler mHandler) {
        // Every image path is paired with the current matchingTag and saved under the given PLU as
        // a normal learning (type 0).
        LearnModeRequest request = new LearnModeRequest();
        List<ImageMarkInfoRequest> list = new ArrayList<>();
        // An empty tag means no pending recognition, so the save is refused.
        if (StringUtils.isNotBlank(matchingTag)) {
            for (String path : paths) {
                ImageMarkInfoRequest infoRequest = new ImageMarkInfoRequest();
                infoRequest.setImagePath(path);
                infoRequest.setMatchingTag(matchingTag);
                list.add(infoRequest);
            }
            request.setMatchings(list);
            request.setPlu(Plu);
            request.setType(0);//正常学习
            Reply reply = YoYoUtils.saveStudyData(request);
            // On success the handler gets message what 1 and the tag is cleared. On failure the
            // tag is kept, so the same photos can be saved again without a new recognition.
            if (reply.getCode() == ReplyCode.Success) {
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessage(message);
                matchingTag = "";
            } else {
                ToastUtils.showMessage(reply.getMessage());
            }

            WriteErrorLogUtils.writeErrorLog(null, "saveStudyModeData()" + "---->" + "StudyModeMatching", "学习模块的保存数据 ：" + reply != null ? new Gson().toJson(reply) : "空", "操作时间：" + TimeUtils.getCurrentDay());

        } else {
            ToastUtils.showMessage("识别标识为空，保存学习失败,请重新拍照！");
        }
    }

    /**
     * 获取机器的版本信息
     */
    public GetVersionReply getSDKVersion() {
        // 开始请求数据
        Reply sdkVersion = YoYoUtils.getSDKVersion();
        // Stays null unless the reply is Success, so callers must handle a null version.
        GetVersionReply data = null;
        if (sdkVersion.getCode() == ReplyCode.Success) {
            data = (GetVersionReply) sdkVersion.getData();
            SLogUtils.i(new Gson().toJson(data).trim());
        }

        WriteErrorLogUtils.writeErrorLog(null, "getSDKVersion()" + "---->" + "getSDKVersion", "获取机器版本信息 ：" + sdkVersion != null ? new Gson().toJson(sdkVersion) : "空", "操作时间：" + TimeUtils.getCurrentDay());

        return data;


    }

    public void setCameraMode(String ip, int port) {
    }


    public void onSyncStudySkuMap(String ip, int port) {
    }

    private void rxPermissionsAndroid11() {
    }

}
