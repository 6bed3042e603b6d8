/*
 * Keeps one locally saved record as a data string tied to a cashId, plus a selected flag; nothing
 * here parses or checks the data text.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 本地保存的交款单
 */
public class SubmitInfoBean extends BaseBean {
    private Long id;
    private String data;
    private String cashId;
    /**
     * selected is a primitive boolean, so the empty constructor leaves it false.
     */
    private boolean selected;

    public SubmitInfoBean() {
    }

    public SubmitInfoBean(Long id, String data, String cashId, boolean selected) {
        this.id = id;
        this.data = data;
        this.cashId = cashId;
        this.selected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCashId() {
        return cashId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    /**
     * getSelected and isSelected both return the same field, so either can be used and setSelected
     * changes what both report.
     */
    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
