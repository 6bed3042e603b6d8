/*
 * Plain data with public fields. unitType starts as WeightType and every other field starts at its
 * Java default. isOn is the one field that can also be reached through a getter and setter pair.
 */
package cn.calmebex.yoyolib.core.aidl;

import com.vallaria.yoyodata.enums.PriceUnitTypeEnum;

/**
 * 秤上的一个商品：plu、编码、名称、单价(分)、计价方式、状态与拼音
 */
public class YoYoItemInfo {
    public String plu;
    public String itemCode;
    public String itemName;
    public int unitPrice;
    public PriceUnitTypeEnum unitType = PriceUnitTypeEnum.WeightType;
    public int itemType;
    public String tupian;
    public int isLock;
    public int isOn;
    public String pinyin;
    public float simi;
    /** 传秤方式，取 ScaleTypeEnum 的编码 */
    public int scaleType;

    public int getIsOn() {
        return isOn;
    }

    public void setIsOn(int isOn) {
        this.isOn = isOn;
    }
}
