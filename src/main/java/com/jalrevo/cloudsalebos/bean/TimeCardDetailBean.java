/*
 * Holds one detail row as plain fields with paired getters and setters, with no base class,
 * constructor or logic. It is the element type of the data list in TimeCardDetailRootBean. Ids
 * such as productid and operid are Strings, while id, sid and spid are ints.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 次卡详情
 */
public class TimeCardDetailBean {

    private String productname;
    private String unit;
    /**
     * Kept as a double, so fractional counts pass through unchanged; no limits are checked.
     */
    private double cardnum;
    private int sid;
    private int spid;
    private String operid;
    private String productcode;
    private String productid;
    private String createtime;
    /**
     * validday is an int and validdate a String; this class does not derive one from the other, so
     * setting one leaves the other as it was.
     */
    private int validday;
    private String updatetime;
    private String validdate;
    private String typeid;
    private String opername;
    private int id;
    /**
     * Raw int status; it reads 0 both for a real 0 and for a field that was never set, since the
     * implicit constructor sets nothing.
     */
    private int status;
    private String isort;

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public void setCreatetime(String createtime){
        this.createtime = createtime;
    }

    public String getCreatetime(){
        return createtime;
    }

    public void setProductcode(String productcode){
        this.productcode = productcode;
    }

    public String getProductcode(){
        return productcode;
    }

    public void setProductid(String productid){
        this.productid = productid;
    }

    public String getProductid(){
        return productid;
    }

    public void setValidday(int validday){
        this.validday = validday;
    }

    public int getValidday(){
        return validday;
    }

    public void setOperid(String operid){
        this.operid = operid;
    }

    public String getOperid(){
        return operid;
    }

    public void setSpid(int spid){
        this.spid = spid;
    }

    public int getSpid(){
        return spid;
    }

    public void setSid(int sid){
        this.sid = sid;
    }

    public int getSid(){
        return sid;
    }

    public void setCardnum(double cardnum){
        this.cardnum = cardnum;
    }

    public double getCardnum(){
        return cardnum;
    }

    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return unit;
    }

    public void setOpername(String opername){
        this.opername = opername;
    }

    public String getOpername(){
        return opername;
    }

    public void setProductname(String productname){
        this.productname = productname;
    }

    public String getProductname(){
        return productname;
    }

    public void setTypeid(String typeid){
        this.typeid = typeid;
    }

    public String getTypeid(){
        return typeid;
    }

    public void setIsort(String isort){
        this.isort = isort;
    }

    public String getIsort(){
        return isort;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setUpdatetime(String updatetime){
        this.updatetime = updatetime;
    }

    public String getUpdatetime(){
        return updatetime;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

}
