// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: one
// weight reading, as raw digits, the number of decimals they carry and the sign.
package com.rt.printerlibrary.bean;

public class ScaleBean {
    private int weight;
    private int dotNumbers;
    private boolean plus = true;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getDotNumbers() {
        return dotNumbers;
    }

    public void setDotNumbers(int dotNumbers) {
        this.dotNumbers = dotNumbers;
    }

    public boolean isPlus() {
        return plus;
    }

    public void setPlus(boolean plus) {
        this.plus = plus;
    }
}
