/*
 * Holds the scale vendor code and key and applies product data sent to the scale. transferData
 * puts incoming items into the DictionaryUtil singleton, writes all stored items to the data file,
 * optionally re-syncs and uploads the batch, then passes it to YoYoAidlUtil and returns that
 * status. deleteScaleData and dealDataSync also change the dictionary, rebuild its key pool and
 * rewrite the file, so the file follows the dictionary after each call.
 */
package cn.calmebex.yoyolib.utils;

import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil;
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.calmebex.yoyolib.libs.enums.SkuStatusType;
import cn.calmebex.yoyolib.match.icon.IconMatchUtils;

import com.vallaria.net.http.CommonHttpService;
import com.vallaria.ui.bean.ItemSkuIconBean;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyodata.enums.ScaleTypeEnum;
import com.vallaria.yoyodata.utils.ScBaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 传秤数据：厂商code/key，把商品写入字典与本地文件，并同步给识别服务
 */
public class ScaleDataManager {

    /**
     * Eagerly created single instance, so a code and key set by one caller are seen by all.
     */
    private static final ScaleDataManager INSTANCE = new ScaleDataManager();

    private String code;
    private String key;

    public static ScaleDataManager getInstance() {
        return INSTANCE;
    }

    public void setKey(String code, String key) {
        this.code = code;
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    /**
     * 传秤：按传秤方式更新字典，写入数据文件，再同步给识别服务
     */
    public int initTransferData(ScaleDataRequest req) {
        // Delegates with an empty uid, the same value a null uid becomes.
        return transferData(req, "");
    }

    public int transferData(ScaleDataRequest req, String uid) {
        // A null request returns -1 without touching the dictionary or the file.
        if (req == null) {
            return -1;
        }
        // A missing type counts as Increments, which does not clear the dictionary.
        ScaleTypeEnum scaleType = req.getScaleType() == null ? ScaleTypeEnum.Increments : req.getScaleType();
        List<YoYoItemInfo> list = req.getData() == null ? new ArrayList<>() : req.getData();
        for (YoYoItemInfo info : list) {
            info.scaleType = scaleType.getCode();
        }
        DictionaryUtil dictionary = DictionaryUtil.getInstance();
        // All and Clear empty the dictionary first, so the batch replaces what was stored instead
        // of extending it.
        if (scaleType == ScaleTypeEnum.All || scaleType == ScaleTypeEnum.Clear) {
            dictionary.clear();
        }
        dictionary.addAll(req.isChinese2Pinyin(), list);
        // The whole dictionary is written, not just this batch.
        YoyoFileUtils.writeData(PathConstant.INSTANCE.getDataPath(), dictionary.getAllItemInfo());
        SLogUtils.i("传秤>>本地商品数量 = " + dictionary.getAllItemInfo().size() + " , 本次 = " + list.size());
        // When enabled, dealDataSync re-applies the batch, rebuilds the key pool, rewrites the
        // file and uploads the batch.
        if (ScBaseConfig.INSTANCE.isNeedUploadTrans()) {
            dealDataSync(list, true);
        }
        // The status is returned to the caller unchanged.
        int status = YoYoAidlUtil.Companion.getInstance().skuSyncMapRule(list, uid == null ? "" : uid);
        SLogUtils.i("传秤>>同步结果 status = " + status);
        return status;
    }

    /**
     * 网络下发的传秤数据，按增量处理
     */
    public void setScaleData(List<YoYoItemInfo> list) {
        initTransferData(new ScaleDataRequest(list, ScBaseConfig.INSTANCE.isChinese2Pinyin(), ScaleTypeEnum.Increments));
    }

    /**
     * 网络传秤结束：保存商品并重建检索池
     */
    public void finishScale() {
        // Also rebuilds the key pool, which transferData does only when its upload branch runs.
        YoyoFileUtils.writeData(PathConstant.INSTANCE.getDataPath(), DictionaryUtil.getInstance().getAllItemInfo());
        DictionaryUtil.getInstance().initKeyPool();
    }

    /**
     * 按plu删除商品，并通知识别服务删除
     */
    public void deleteScaleData(List<String> pluList) {
        // Null or empty input returns before any write or notification.
        if (pluList == null || pluList.isEmpty()) {
            return;
        }
        DictionaryUtil dictionary = DictionaryUtil.getInstance();
        List<YoYoItemInfo> deleteList = new ArrayList<>();
        for (String plu : pluList) {
            // Unknown PLUs are skipped, so only items that existed are reported as deleted.
            YoYoItemInfo info = dictionary.findItemInfoByPlu(plu);
            if (info != null) {
                deleteList.add(info);
                dictionary.removeItem(plu);
            }
        }
        dictionary.initKeyPool();
        YoyoFileUtils.writeData(PathConstant.INSTANCE.getDataPath(), dictionary.getAllItemInfo());
        // Called even when no PLU was found and deleteList is empty.
        YoYoAidlUtil.Companion.getInstance().updateSkuStatus(deleteList, SkuStatusType.DELETE.getCode());
    }

    /**
     * 更新商品信息到字典；isUpload 为 true 时同时上传到云端
     */
    public void dealDataSync(List<YoYoItemInfo> list, boolean isUpload) {
        // Null returns at once; an empty list still rebuilds the pool and rewrites the file.
        if (list == null) {
            return;
        }
        DictionaryUtil dictionary = DictionaryUtil.getInstance();
        for (YoYoItemInfo info : list) {
            dictionary.updateItem(ScBaseConfig.INSTANCE.isChinese2Pinyin(), info);
        }
        dictionary.initKeyPool();
        YoyoFileUtils.writeData(PathConstant.INSTANCE.getDataPath(), dictionary.getAllItemInfo());
        if (isUpload) {
            CommonHttpService.Companion.getInstance().uploadTransSkuData(list);
        }
    }

    /**
     * 为商品匹配图标，没有任何商品匹配到时返回 null
     */
    public ItemSkuIconBean matchYoYoIconInfo(List<YoYoItemInfo> list, int aiMode) {
        // Null input and an empty match result both give null, never an empty bean.
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<YoYoItemInfo> matched = IconMatchUtils.INSTANCE.matchIcon(list, aiMode);
        if (matched.isEmpty()) {
            return null;
        }
        ItemSkuIconBean bean = new ItemSkuIconBean();
        bean.getYoyoItems().addAll(matched);
        return bean;
    }

    /**
     * 清理内存中的商品缓存
     */
    public void clean() {
        // Only the in-memory dictionary is cleared; the data file on disk stays unchanged.
        DictionaryUtil.getInstance().clear();
    }
}
