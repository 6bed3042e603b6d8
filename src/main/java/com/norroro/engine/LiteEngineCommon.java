/*
 * Loads the native libraries once, when the class is first initialized, and exposes them as static
 * native methods for image conversion, the recognition engine and buffer setup. recogEngineInit
 * returns a long engine handle; each later recog call takes that handle, and recogEngineUninit
 * releases it. Every method is protected static, so only subclasses and classes in the same
 * package can call them.
 */
package com.norroro.engine;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.GsonUtils;
import com.norroro.engine.combean.RecogFeatBean;
import com.norroro.engine.combean.RecogImageBean;
import com.norroro.engine.combean.RecogInitParamBean;
import com.norroro.engine.combean.RecogMatBean;
import com.norroro.engine.combean.RecogOutputBean;
import com.norroro.engine.combean.RecogRegionCropBean;
import com.norroro.engine.combean.RecogYcAttriBean;
import com.norroro.engine.combean.YYVersionBean;
import com.vallaria.yoyobase.App;
import com.vallaria.yoyobase.log.LogExtKt;
import com.vallaria.yoyodata.utils.ScBaseConfig;

import java.io.File;
import java.nio.Buffer;

class LiteEngineCommon {
    static {
        // The private "lib" directory is resolved on every load but used only by the dynamic
        // branch.
        File directory = App.INSTANCE.getDir("lib", Context.MODE_PRIVATE);
        if (ScBaseConfig.INSTANCE.isLoadSoDynamically()) {
            // The file list is logged to help diagnose a failed load; list() returns null if the
            // directory cannot be read.
            String[] list = new File(directory.getAbsolutePath()).list();
            LogExtKt.logI("so初始化>>LiteEngineCommon>>识别so动态装载\n路径："+directory.getAbsolutePath()+"\n文件："+ GsonUtils.getGson().toJson(list));
            // System.load needs absolute paths. A missing file throws UnsatisfiedLinkError, which
            // fails class initialization, so none of the native methods below can be used; both
            // branches load the same four libraries in the same order.
            System.load(directory.getAbsolutePath() +File.separator+ "libMNN.so");
            System.load(directory.getAbsolutePath() +File.separator+ "librknnrt.so");
            System.load(directory.getAbsolutePath() +File.separator+ "libyoyoai.so");
            System.load(directory.getAbsolutePath() +File.separator+ "libliteenginecommon.so");
        } else {
            LogExtKt.logI("so初始化>>LiteEngineCommon>>识别so静态装载");
            // loadLibrary maps each short name to lib<name>.so in the app's own native library
            // path.
            System.loadLibrary("MNN");
            System.loadLibrary("rknnrt");
            System.loadLibrary("yoyoai");
            System.loadLibrary("liteenginecommon");
        }
    }

    // 工具函数
    protected static native void convertAndroid420(Buffer y, int ps1, Buffer u, int ps2, Buffer v, int ps3, int s);
    protected static native void convertNV21(byte[] bytes);
    protected static native void fillBitmap(Bitmap bitmap, byte[] bytes, int i, int width);

    // 识别引擎相关
    protected static native long recogEngineInit(RecogInitParamBean recogInitParamBean);
    protected static native int recogVersion(YYVersionBean yyVersionBean);
    protected static native int recogEngineUninit(long engineIntPtr);
    protected static native int recogGetImage(long engineIntPtr, long bufferIntPtr, RecogImageBean recogImageBean);
    protected static native int recogProcess(long engineIntPtr, long bufferIntPtr, RecogMatBean recogMatBean, RecogRegionCropBean regionBean, RecogOutputBean recogOutputBean, RecogYcAttriBean[] familyOutputBeans, RecogFeatBean[] familyFeatOuts);
    /**
     * Unlike recogProcess, this variant takes no buffer handle and passes the frame as a byte
     * array instead.
     */
    protected static native int recogProcessV2(long engineIntPtr, RecogMatBean recogMatBean, RecogRegionCropBean regionBean, RecogOutputBean recogOutputBean, RecogYcAttriBean[] familyOutputBeans, RecogFeatBean[] familyFeatOuts, byte[] bytes);

    /**
     * In both recogSetParam and recogGetParam, what selects the parameter inside the engine the
     * handle refers to.
     */
    protected static native int recogSetParam(long engineIntPtr, int what);
    protected static native int recogGetParam(long engineIntPtr, int what);

    // 其他杂项
    protected static native void setBuffer(int width, int height);
}
