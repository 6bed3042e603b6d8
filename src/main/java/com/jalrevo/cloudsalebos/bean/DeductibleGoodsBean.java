/*
 * Holds the outcome of applying points to goods: a final price, the points used and their money
 * value as text, and the exchange points. The constructor needs all four values, and
 * setDeductibleGoodsBean overwrites all four from another instance.
 */
package com.jalrevo.cloudsalebos.bean;

public class DeductibleGoodsBean {
    private double finalPrice;
    private String usepoints;
    private String usepointtomoney;
    private double exchangepoints;

    public DeductibleGoodsBean(double finalPrice, String usepoints, String usepointtomoney, double exchangepoints) {
        this.finalPrice = finalPrice;
        this.usepoints = usepoints;
        this.usepointtomoney = usepointtomoney;
        this.exchangepoints = exchangepoints;
    }

    /**
     * Copies the four values from m into this object rather than replacing a reference, so
     * everyone holding this instance sees the new values. A null m throws NullPointerException at
     * the first getter call.
     */
    public void setDeductibleGoodsBean(DeductibleGoodsBean m) {
        this.finalPrice = m.getFinalPrice();
        this.usepoints = m.getUsepoints();
        this.usepointtomoney = m.getUsepointtomoney();
        this.exchangepoints = m.getExchangepoints();
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getUsepoints() {
        return usepoints;
    }

    public void setUsepoints(String usepoints) {
        this.usepoints = usepoints;
    }

    public String getUsepointtomoney() {
        return usepointtomoney;
    }

    public void setUsepointtomoney(String usepointtomoney) {
        this.usepointtomoney = usepointtomoney;
    }

    public double getExchangepoints() {
        return exchangepoints;
    }

    public void setExchangepoints(double exchangepoints) {
        this.exchangepoints = exchangepoints;
    }
}
