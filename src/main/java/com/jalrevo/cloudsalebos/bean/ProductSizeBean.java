/*
 * A size response with retcode and retmsg, then a DataBean whose productSize7 list holds one entry
 * per size with its name, sell price, pricing type and stockout value. Reaching an entry takes
 * getData().getProductSize7(), and either call returns null if its value was never set.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格查询返回
 */
public class ProductSizeBean extends BaseBean {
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
         * The property name productSize7 is used exactly as written in the field, the getter and
         * the setter.
         */
        private List<ProductSize7Bean> productSize7;

        public List<ProductSize7Bean> getProductSize7() {
            return productSize7;
        }

        public void setProductSize7(List<ProductSize7Bean> productSize7) {
            this.productSize7 = productSize7;
        }

        public static class ProductSize7Bean implements Serializable {
            private String sizename;
            /**
             * sellprice defaults to 0.0, so a size with no price reads as zero.
             */
            private double sellprice;
            /**
             * pricingtype is an int code with no constants defined here. 0 is both its default and
             * a possible value.
             */
            private int pricingtype;
            /**
             * stockout is a double, so it can hold fractional amounts. Like sellprice, it defaults
             * to 0.0.
             */
            private double stockout;

            public String getSizename() {
                return sizename;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public double getSellprice() {
                return sellprice;
            }

            public void setSellprice(double sellprice) {
                this.sellprice = sellprice;
            }

            public int getPricingtype() {
                return pricingtype;
            }

            public void setPricingtype(int pricingtype) {
                this.pricingtype = pricingtype;
            }

            public double getStockout() {
                return stockout;
            }

            public void setStockout(double stockout) {
                this.stockout = stockout;
            }
        }
    }
}
