/*
 * Pairs two lists of BankListBean. The constructor sets both, each can later be replaced by its
 * setter, and both references are stored as passed without copying.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.BankListBean;

import java.util.List;

public class TableZip3Bean {
    private List<BankListBean> tasteTypeBeans1;
    private List<BankListBean> tasteTypeBeans2;

    public List<BankListBean> getTasteTypeBeans1() {
        return tasteTypeBeans1;
    }

    public void setTasteTypeBeans1(List<BankListBean> tasteTypeBeans1) {
        this.tasteTypeBeans1 = tasteTypeBeans1;
    }

    public List<BankListBean> getTasteTypeBeans2() {
        return tasteTypeBeans2;
    }

    public void setTasteTypeBeans2(List<BankListBean> tasteTypeBeans2) {
        this.tasteTypeBeans2 = tasteTypeBeans2;
    }

    /**
     * Both parameters have the same type, so the compiler cannot catch swapped arguments. The
     * first always goes to tasteTypeBeans1 and the second to tasteTypeBeans2.
     */
    public TableZip3Bean(List<BankListBean> tasteTypeBeans1, List<BankListBean> tasteTypeBeans2) {
        this.tasteTypeBeans1 = tasteTypeBeans1;
        this.tasteTypeBeans2 = tasteTypeBeans2;
    }

}
