/*
 * Holds one supplier-category row as a mutable bean extending BaseBean. Values come in all at once
 * through the twelve-argument constructor or one at a time through the setters, and the getters
 * return them unchanged. No member checks, converts or links any value to another.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 供应商分类表实体类：level 为层级，typeid1 至 typeid3 为各级上级分类
 */
public class SupplierTypeBean extends BaseBean {
    /**
     * A boxed Long, so it stays null until set. The int fields below default to 0 instead.
     */
    private Long id;
    /**
     * spid and sid are Strings here, while SysUserBean keeps fields of the same names as int. A
     * caller comparing the two must convert one side itself.
     */
    private String spid;
    private String sid;
    private String typeid;
    private String code;
    private String name;
    /**
     * Nothing here ties level to how many of typeid1 to typeid3 are filled. Any setter can change
     * one without the others, so keeping them consistent is up to the caller.
     */
    private int level;
    private int type;
    private String typeid1;
    private String typeid2;
    private String typeid3;
    private int status;

    public SupplierTypeBean() {
    }

    /**
     * Arguments follow field declaration order. Many neighbours share the type String, and level,
     * type and status are all int, so swapping two of them still compiles and only shows up in the
     * data.
     */
    public SupplierTypeBean(Long id, String spid, String sid, String typeid, String code, String name, int level, int type, String typeid1, String typeid2, String typeid3, int status) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.typeid = typeid;
        this.code = code;
        this.name = name;
        this.level = level;
        this.type = type;
        this.typeid1 = typeid1;
        this.typeid2 = typeid2;
        this.typeid3 = typeid3;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeid1() {
        return typeid1;
    }

    public void setTypeid1(String typeid1) {
        this.typeid1 = typeid1;
    }

    public String getTypeid2() {
        return typeid2;
    }

    public void setTypeid2(String typeid2) {
        this.typeid2 = typeid2;
    }

    public String getTypeid3() {
        return typeid3;
    }

    public void setTypeid3(String typeid3) {
        this.typeid3 = typeid3;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
