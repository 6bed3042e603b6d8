/*
 * Holds a printer scheme's id, scheme name, formate and print name, plus a selection flag, with
 * plain accessors and no other logic.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class PrinterSchemeBean extends BaseBean {

    /**
     * Neither constructor sets this field, so it starts as false. Its accessors are named isSelect
     * and setSelect, which bean tools read as a boolean property called select.
     */
    private boolean isSelect;
    private Long id;
    private String schemeName;
    private String formate;
    private String printName;

    /**
     * Sets every field except isSelect, which stays false.
     */
    public PrinterSchemeBean(Long id, String schemeName, String formate, String printName) {
        this.id = id;
        this.schemeName = schemeName;
        this.formate = formate;
        this.printName = printName;
    }

    public PrinterSchemeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getFormate() {
        return formate;
    }

    public void setFormate(String formate) {
        this.formate = formate;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
