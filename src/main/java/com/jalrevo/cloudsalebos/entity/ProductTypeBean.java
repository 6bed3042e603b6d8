/*
 * Holds one product type record, with identifying, point-related and bookkeeping fields, plus a
 * child list of the same type, so records can be nested into a tree. Two fields carry UI-side
 * state: selected and productTypeList. Neither is set by the full constructor, so callers attach
 * children and selection afterwards through setters. The accessors do nothing beyond reading and
 * writing fields. toString walks into the child list, so printing a node prints its whole subtree.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.util.List;

public class ProductTypeBean extends BaseBean {

    private Long id;
    private String createtime;
    private String code;
    /**
     * level and the typeid, typeid1, typeid2 and typeid3 strings are stored independently; nothing
     * here keeps them consistent with each other or with productTypeList.
     */
    private int level;
    private String operid;
    private int spid;
    private String opername;
    private String name;
    private String typeid3;
    private String typeid;
    private String typeid2;
    private int isort;
    private String typeid1;
    private String updatetime;
    private int status;
    private int pointtype;
    private int pointbase;
    /**
     * Initialised to 1, so a bean made with the empty constructor starts with pointflag 1 rather
     * than 0. The full constructor replaces it with whatever value it is passed.
     */
    private int pointflag = 1;
    private double point;
    /**
     * usepointflag, usepoints and usepointtomoney are Strings, unlike pointtype, pointbase and
     * pointflag, so an unset value is null rather than 0.
     */
    private String usepointflag;
    private String usepoints;
    private String usepointtomoney;
    /**
     * Null until setProductTypeList is called. Each entry is itself a ProductTypeBean that may
     * hold its own list, which forms the tree.
     */
    private List<ProductTypeBean> productTypeList;
    /**
     * Starts false, and neither constructor touches it.
     */
    private boolean selected;
    private String localSort;
    private String stopflag;

    public ProductTypeBean() {
    }

    /**
     * Sets every field except productTypeList and selected, which stay null and false. Many
     * adjacent parameters share a type, so arguments in the wrong order still compile; callers
     * must match this order.
     */
    public ProductTypeBean(Long id, String createtime, String code, int level, String operid, int spid, String opername, String name, String typeid3, String typeid, String typeid2, int isort, String typeid1, String updatetime, int status, int pointtype, int pointbase, int pointflag, double point, String usepointflag, String usepoints, String usepointtomoney, String localSort, String stopflag) {
        this.id = id;
        this.createtime = createtime;
        this.code = code;
        this.level = level;
        this.operid = operid;
        this.spid = spid;
        this.opername = opername;
        this.name = name;
        this.typeid3 = typeid3;
        this.typeid = typeid;
        this.typeid2 = typeid2;
        this.isort = isort;
        this.typeid1 = typeid1;
        this.updatetime = updatetime;
        this.status = status;
        this.pointtype = pointtype;
        this.pointbase = pointbase;
        this.pointflag = pointflag;
        this.point = point;
        this.usepointflag = usepointflag;
        this.usepoints = usepoints;
        this.usepointtomoney = usepointtomoney;
        this.localSort = localSort;
        this.stopflag = stopflag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeid3() {
        return typeid3;
    }

    public void setTypeid3(String typeid3) {
        this.typeid3 = typeid3;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeid2() {
        return typeid2;
    }

    public void setTypeid2(String typeid2) {
        this.typeid2 = typeid2;
    }

    public int getIsort() {
        return isort;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    public String getTypeid1() {
        return typeid1;
    }

    public void setTypeid1(String typeid1) {
        this.typeid1 = typeid1;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
    }

    public int getPointbase() {
        return pointbase;
    }

    public void setPointbase(int pointbase) {
        this.pointbase = pointbase;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getUsepointflag() {
        return usepointflag;
    }

    public void setUsepointflag(String usepointflag) {
        this.usepointflag = usepointflag;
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

    public String getLocalSort() {
        return localSort;
    }

    public void setLocalSort(String localSort) {
        this.localSort = localSort;
    }

    public String getStopflag() {
        return stopflag;
    }

    public void setStopflag(String stopflag) {
        this.stopflag = stopflag;
    }

    /**
     * Uses a get prefix rather than is for this boolean, so bean tools see it as a property named
     * selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ProductTypeBean> getProductTypeList() {
        return productTypeList;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through this bean, and the reverse is also true.
     */
    public void setProductTypeList(List<ProductTypeBean> productTypeList) {
        this.productTypeList = productTypeList;
    }

    /**
     * Includes productTypeList, whose own toString calls each child's toString in turn, so the
     * output grows with the whole subtree. If a list ever contains this bean or one of its
     * ancestors, the calls never end and the stack overflows.
     */
    @Override
    public String toString() {
        return "ProductTypeBean{" +
                "id=" + id +
                ", createtime='" + createtime + '\'' +
                ", code='" + code + '\'' +
                ", level=" + level +
                ", operid='" + operid + '\'' +
                ", spid=" + spid +
                ", opername='" + opername + '\'' +
                ", name='" + name + '\'' +
                ", typeid3='" + typeid3 + '\'' +
                ", typeid='" + typeid + '\'' +
                ", typeid2='" + typeid2 + '\'' +
                ", isort=" + isort +
                ", typeid1='" + typeid1 + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", status=" + status +
                ", pointtype=" + pointtype +
                ", pointbase=" + pointbase +
                ", pointflag=" + pointflag +
                ", point=" + point +
                ", usepointflag='" + usepointflag + '\'' +
                ", usepoints='" + usepoints + '\'' +
                ", usepointtomoney='" + usepointtomoney + '\'' +
                ", localSort='" + localSort + '\'' +
                ", productTypeList=" + productTypeList +
                ", selected=" + selected +
                '}';
    }
}
