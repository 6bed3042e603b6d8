/*
 * Holds one material record (names, number, file, type, operator, status and timestamps) as
 * mutable fields with paired setters and getters. Nothing is validated or derived: each setter
 * stores its argument and each getter returns it.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * Extends only Object and implements no Serializable; it overrides neither equals nor toString, so
 * equality is identity and printing shows the default class-and-hash text.
 */
public class AdverImageBean {

    private String createtime;
    private String materialname;
    private String materialno;
    private String operid;
    private String materialid;
    private int spid;
    private String materialfile;
    private int sid;
    private int materialtype;
    private String opername;
    /**
     * id, spid, sid, materialtype and status are ints that read 0 until set, so a fresh instance
     * reports id 0, not "no id".
     */
    private int id;
    private String updatetime;
    private int status;
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getCreatetime() {
        return createtime;
    }

    public void setMaterialname(String materialname) {
        this.materialname = materialname;
    }
    public String getMaterialname() {
        return materialname;
    }

    public void setMaterialno(String materialno) {
        this.materialno = materialno;
    }
    public String getMaterialno() {
        return materialno;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }
    public String getOperid() {
        return operid;
    }

    public void setMaterialid(String materialid) {
        this.materialid = materialid;
    }
    public String getMaterialid() {
        return materialid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }
    public int getSpid() {
        return spid;
    }

    public void setMaterialfile(String materialfile) {
        this.materialfile = materialfile;
    }
    public String getMaterialfile() {
        return materialfile;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
    public int getSid() {
        return sid;
    }

    public void setMaterialtype(int materialtype) {
        this.materialtype = materialtype;
    }
    public int getMaterialtype() {
        return materialtype;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }
    public String getOpername() {
        return opername;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
    public String getUpdatetime() {
        return updatetime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

}
