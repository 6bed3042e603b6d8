/*
 * Wraps a paged stock query: a status code and message, then a DataBean holding a page count and
 * ListBean rows. Each row describes one item by code, barcode, name, size and unit, and gives its
 * quantity next to three stock bounds: maxstock, minstock and overstock. Nothing here compares qty
 * with those bounds, so callers do that check themselves.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 限制消息查询返回
 */
public class AstrictMsgBean extends BaseBean {
    private int retcode;
    private String retmsg;
    private DataBean data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * pages is an int that reads 0 when it was never set, so a loop running up to pages does
         * no work in that case.
         */
        private int pages;
        /**
         * The list stays null, not empty, when unset, so check it before iterating.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * code and barcode are kept as separate strings, and neither is checked for emptiness
             * here.
             */
            private String code;
            private String barcode;
            private String name;
            private String size;
            private String unit;
            /**
             * qty and the three bounds are doubles defaulting to 0.0, so a missing bound looks the
             * same as a bound of zero. Exact equality tests between them are exposed to
             * floating-point rounding.
             */
            private double qty;
            private double maxstock;
            private double minstock;
            private double overstock;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getQty() {
                return qty;
            }

            public void setQty(double qty) {
                this.qty = qty;
            }

            public double getMaxstock() {
                return maxstock;
            }

            public void setMaxstock(double maxstock) {
                this.maxstock = maxstock;
            }

            public double getMinstock() {
                return minstock;
            }

            public void setMinstock(double minstock) {
                this.minstock = minstock;
            }

            public double getOverstock() {
                return overstock;
            }

            public void setOverstock(double overstock) {
                this.overstock = overstock;
            }
        }
    }
}
