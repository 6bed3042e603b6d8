/*
 * Holds the settings as plain ints: the constructor reads each enum's type code, so
 * RecogFeatureModeType.SNACK and RecogPlatformType.NPU give featureMode 1 and platform 1. A null
 * enum argument throws.
 */
package com.norroro.engine.combean;

import com.norroro.engine.enums.RecogFeatureModeType;
import com.norroro.engine.enums.RecogPlatformType;

/**
 * 识别引擎初始化参数
 */
public class RecogInitParamBean {
    public String authKey;
    public String workPath;
    public int featureMode;
    public int platform;

    public RecogInitParamBean(String authKey, String workPath, RecogFeatureModeType featureModeType, RecogPlatformType platformType) {
        this.authKey = authKey;
        this.workPath = workPath;
        this.featureMode = featureModeType.getType();
        this.platform = platformType.getType();
    }
}
