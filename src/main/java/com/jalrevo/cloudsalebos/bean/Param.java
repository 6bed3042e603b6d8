/*
 * One parameter stored as a code and value pair, with two extra string fields, uploadWXGoodsFlag
 * and uploadZFBGoodsFlag.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 登录返回的系统参数
 */
public class Param extends BaseBean {
    private String code;
    private String value;
    /**
     * The flags are strings, not booleans, so callers compare text, and an unset flag is null
     * rather than false.
     */
    private String uploadWXGoodsFlag;
    private String uploadZFBGoodsFlag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUploadWXGoodsFlag() {
        return uploadWXGoodsFlag;
    }

    public void setUploadWXGoodsFlag(String uploadWXGoodsFlag) {
        this.uploadWXGoodsFlag = uploadWXGoodsFlag;
    }

    public String getUploadZFBGoodsFlag() {
        return uploadZFBGoodsFlag;
    }

    public void setUploadZFBGoodsFlag(String uploadZFBGoodsFlag) {
        this.uploadZFBGoodsFlag = uploadZFBGoodsFlag;
    }
}
