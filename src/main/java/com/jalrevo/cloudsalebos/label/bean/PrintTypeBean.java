/*
 * Holds one label print option for the type picker: a display name, an int used as its image
 * resource, and whether it starts selected. It is serializable, and the select flag can change
 * after construction.
 */
package com.jalrevo.cloudsalebos.label.bean;

import java.io.Serializable;

public class PrintTypeBean implements Serializable {
    private String printNmae;
    private int printimg;
    private boolean select;

    public PrintTypeBean(String printNmae, int printimg, boolean select) {
        this.printNmae = printNmae;
        this.printimg = printimg;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPrintNmae() {
        return printNmae;
    }

    public void setPrintNmae(String printNmae) {
        this.printNmae = printNmae;
    }

    public int getPrintimg() {
        return printimg;
    }

    public void setPrintimg(int printimg) {
        this.printimg = printimg;
    }
}
