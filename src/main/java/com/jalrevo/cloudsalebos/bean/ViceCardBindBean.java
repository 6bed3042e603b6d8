/*
 * Carries a bound card's member data in public fields that callers read and write directly, plus a
 * private selection flag reached only through isSelected and setSelected, which starts as false.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class ViceCardBindBean extends BaseBean {

    public String updatetime;
    public String vipid;
    public String vipname;
    public String vipno;
    public int cardstatus;
    public String validdate;
    public int validflag;
    public String mobile;
    public String idcardno;
    public String address;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
