// Stand-in for the Rongta label scale SDK (com.rt.plu), which no registry serves: one PLU record.
package com.rt.plu.bean;

import com.rt.plu.enumrate.PkgTypeEnum;
import com.rt.plu.enumrate.WeightUnitEnum;

public class PluInfoBean {
    private String pluName;
    private String pluLlfcode;
    private String pluItemNum;
    private String pluUnitPrice;
    private WeightUnitEnum pluWeightUnit;
    private int pluShelfDays;
    private String pluBarcodeType;
    private String pluDepartment;
    private PkgTypeEnum pluPkgType;

    public String getPluName() {
        return pluName;
    }

    public void setPluName(String pluName) {
        this.pluName = pluName;
    }

    public String getPluLlfcode() {
        return pluLlfcode;
    }

    public void setPluLlfcode(String pluLlfcode) {
        this.pluLlfcode = pluLlfcode;
    }

    public String getPluItemNum() {
        return pluItemNum;
    }

    public void setPluItemNum(String pluItemNum) {
        this.pluItemNum = pluItemNum;
    }

    public String getPluUnitPrice() {
        return pluUnitPrice;
    }

    public void setPluUnitPrice(String pluUnitPrice) {
        this.pluUnitPrice = pluUnitPrice;
    }

    public WeightUnitEnum getPluWeightUnit() {
        return pluWeightUnit;
    }

    public void setPluWeightUnit(WeightUnitEnum pluWeightUnit) {
        this.pluWeightUnit = pluWeightUnit;
    }

    public int getPluShelfDays() {
        return pluShelfDays;
    }

    public void setPluShelfDays(int pluShelfDays) {
        this.pluShelfDays = pluShelfDays;
    }

    public String getPluBarcodeType() {
        return pluBarcodeType;
    }

    public void setPluBarcodeType(String pluBarcodeType) {
        this.pluBarcodeType = pluBarcodeType;
    }

    public String getPluDepartment() {
        return pluDepartment;
    }

    public void setPluDepartment(String pluDepartment) {
        this.pluDepartment = pluDepartment;
    }

    public PkgTypeEnum getPluPkgType() {
        return pluPkgType;
    }

    public void setPluPkgType(PkgTypeEnum pluPkgType) {
        this.pluPkgType = pluPkgType;
    }
}
