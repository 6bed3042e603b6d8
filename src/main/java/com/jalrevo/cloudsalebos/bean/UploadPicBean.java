/*
 * Holds a single String, imgurl, which is set and read as given with no check of its form.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 上传图片的结果：imgurl 为图片地址
 */
public class UploadPicBean extends BaseBean {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
