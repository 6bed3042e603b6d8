/*
 * Holds one item type row as a mutable bean: the full constructor sets every field, and plain
 * getters and setters read and replace them without checks or conversion. Identifiers are kept as
 * strings and the flags as ints, and no method links one field to another, so the caller decides
 * what each flag value means and keeps the row consistent.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class StoreItemtype extends BaseBean{
  /**
   * Boxed Long, so it stays null under the no-argument constructor, whereas modifyflag, insertflag
   * and status then read as 0.
   */
  private Long id;
  private String createtime;
  private String opername;//修改人
  /**
   * The type identifier is text, separate from the numeric id above; nothing here requires either
   * to be unique.
   */
  private String typeid;
  /**
   * modifyflag and insertflag are independent ints; no method sets one when the other changes.
   */
  private int modifyflag;
  private int insertflag;
  private String operid;
  private String updatetime;
  /**
   * A String here, unlike the int spid in StoreBean, so values compared across the two beans need
   * converting first.
   */
  private String spid;
  private String typename;//商品类型
  private String sid;
  private int status;

  /**
   * Assigns all twelve arguments to the same-named fields; adjacent String parameters such as sid
   * and spid can be swapped without any compile error.
   */
  public StoreItemtype(Long id, String createtime, String opername, String typeid, int modifyflag, int insertflag, String operid, String updatetime, String spid, String typename, String sid, int status) {
    this.id = id;
    this.createtime = createtime;
    this.opername = opername;
    this.typeid = typeid;
    this.modifyflag = modifyflag;
    this.insertflag = insertflag;
    this.operid = operid;
    this.updatetime = updatetime;
    this.spid = spid;
    this.typename = typename;
    this.sid = sid;
    this.status = status;
  }

  public StoreItemtype() {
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

  public String getOpername() {
    return opername;
  }

  public void setOpername(String opername) {
    this.opername = opername;
  }

  public String getTypeid() {
    return typeid;
  }

  public void setTypeid(String typeid) {
    this.typeid = typeid;
  }

  public int getModifyflag() {
    return modifyflag;
  }

  public void setModifyflag(int modifyflag) {
    this.modifyflag = modifyflag;
  }

  public int getInsertflag() {
    return insertflag;
  }

  public void setInsertflag(int insertflag) {
    this.insertflag = insertflag;
  }

  public String getOperid() {
    return operid;
  }

  public void setOperid(String operid) {
    this.operid = operid;
  }

  public String getUpdatetime() {
    return updatetime;
  }

  public void setUpdatetime(String updatetime) {
    this.updatetime = updatetime;
  }

  public String getSpid() {
    return spid;
  }

  public void setSpid(String spid) {
    this.spid = spid;
  }

  public String getTypename() {
    return typename;
  }

  public void setTypename(String typename) {
    this.typename = typename;
  }

  public String getSid() {
    return sid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
