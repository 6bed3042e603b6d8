/*
 * Holds a list of picture entries, each with an imgs String, a name, a barcode and a select flag.
 * name and barcode have only getters, so this class cannot change them. imgs and select have
 * setters, so a caller can mark a picture as chosen or replace its imgs value in place.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 云端图片库查询结果
 */
public class YunPictureBean extends BaseBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        private String imgs;
        private String name;
        private String barcode;
        private boolean select;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getName() {
            return name;
        }

        public String getBarcode() {
            return barcode;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
