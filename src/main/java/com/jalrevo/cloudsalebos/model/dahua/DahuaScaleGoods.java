/*
 * Holds one product for the socket download: DaHuaScaleDownTask fills every field from a
 * ProductBean and passes it to SocketUtils.setGoods, with unit "1" or "0" and the PLU number as
 * text. toString lists all six fields.
 */
package com.jalrevo.cloudsalebos.model.dahua;

public class DahuaScaleGoods {

    /**
     * 商品plu 脚秤用
     */
    public String pluCode;

    /**
     * 条码
     */
    public String code;

    /**
     * 售价
     */
    public double price;

    /**
     * 商品名称
     */
    public String goodsName;

    /**
     * 单位
     */
    public String unit;

    /**
     * 前缀码
     */
    public String barCodeHeader;


    @Override
    public String toString() {
        return "DahuaScaleGoods{" +
                "pluCode='" + pluCode + '\'' +
                ", code='" + code + '\'' +
                ", price=" + price +
                ", goodsName='" + goodsName + '\'' +
                ", unit='" + unit + '\'' +
                ", barCodeHeader='" + barCodeHeader + '\'' +
                '}';
    }
}
