package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * One page of the cloud picture library found for a product search (getYunImg).
 */
public class YunPictureBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A picture: its path on the picture server (imgs), the product it shows, and whether the
     * cashier picked it.
     */
    public static class DataDTO {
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
