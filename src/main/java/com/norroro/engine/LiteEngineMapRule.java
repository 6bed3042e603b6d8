/*
 * Loads two native libraries when the class is first initialized and declares static native
 * methods for a separate map engine. initMapEngine returns a long handle that every other map call
 * takes as its first argument, and unInitMapEngine releases it. Between those two calls, the set
 * methods supply data, SKU and parameter input, getMapGetSkuOutput turns a recognition result into
 * a SKU output, and the update methods mark or sync SKUs.
 */
package com.norroro.engine;

import android.content.Context;

import com.norroro.engine.combean.RecogOutputBean;
import com.norroro.engine.combean.YYVersionBean;
import com.norroro.engine.rulebean.MapExpandParamBean;
import com.norroro.engine.rulebean.MapInitParamBean;
import com.norroro.engine.rulebean.MapLibInfoBean;
import com.norroro.engine.rulebean.MapMarkInfoBean;
import com.norroro.engine.rulebean.MapSkuFeatManagerInfoBean;
import com.norroro.engine.rulebean.MapSkuOutBean;
import com.norroro.engine.rulebean.SkuInfoBean;
import com.norroro.engine.rulebean.SkuManagerInfoBean;
import com.vallaria.yoyobase.App;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyodata.utils.ScBaseConfig;

import java.io.File;

class LiteEngineMapRule {

    static {
        // Like LiteEngineCommon, the loading mode comes from the shared ScBaseConfig, so both
        // classes follow the same dynamic or static choice.
        File directory = App.INSTANCE.getDir("lib", Context.MODE_PRIVATE);
        if (ScBaseConfig.INSTANCE.isLoadSoDynamically()) {
            SLogUtils.i("so初始化>>LiteEngineMapRule>>推荐SO动态装载");
            // Both branches load the same two libraries in the same order; if a file is missing,
            // class initialization fails with UnsatisfiedLinkError.
            System.load(directory.getAbsolutePath() +File.separator+ "libmaprule.so");
            System.load(directory.getAbsolutePath() +File.separator+ "libliteenginemaprule.so");
        } else {
            SLogUtils.i("so初始化>>LiteEngineMapRule>>推荐SO静态装载");
            System.loadLibrary("maprule");
            System.loadLibrary("liteenginemaprule");
        }
    }

    protected static native int getRecogVersion(YYVersionBean maprule);
    /**
     * The handle returned here is valid until unInitMapEngine is called with it.
     */
    protected static native long initMapEngine(MapInitParamBean mapInitParamBean);
    protected static native int unInitMapEngine(long mapEngineIntPtr);
    protected static native int setMapDataManager(long mapEngineIntPtr, MapLibInfoBean mapLibInfoBean);
    protected static native int setMapSkuFeatManager(long mapEngineIntPtr, RecogOutputBean recogOutputBean, MapSkuFeatManagerInfoBean mapSkuFeatManagerInfoBean);
    protected static native int setMapSkuManager(long mapEngineIntPtr, SkuManagerInfoBean skuManagerInfoBean);
    /**
     * Takes a recognition result and fills the given SKU output bean.
     */
    protected static native int getMapGetSkuOutput(long mapEngineIntPtr, RecogOutputBean recogOutBean, MapSkuOutBean mapSkuOutBean);
    protected static native int updateMapSkuMark(long mapEngineIntPtr, MapMarkInfoBean mapMarkInfoBean);
    /**
     * force is passed as an int, not a boolean, and the native side interprets it.
     */
    protected static native int updateMapSkuSync(long mapEngineIntPtr, int force);
    protected static native int setMapSkuPush(long mapEngineIntPtr, SkuInfoBean skuInfoBean);
    protected static native int setMapSetParam(long mapEngineIntPtr, MapExpandParamBean mapExpandParamBean);
}
