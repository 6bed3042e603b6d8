/*
 * Stores one key and value pair tied to a store id, as a plain bean with a full constructor and
 * unchecked getters and setters. Keys and values are both strings, so callers convert them and
 * must avoid duplicate keys themselves.
 */
package com.jalrevo.cloudsalebos.entity;

//系统参数
public class SysParamsBean {

  private Long id;
  private String storeid;
  private String keyid;
  private String keyvalue;

  /**
   * Assigns all four arguments directly; storeid, keyid and keyvalue are all strings, so swapping
   * any two still compiles.
   */
  public SysParamsBean(Long id, String storeid, String keyid, String keyvalue) {
    this.id = id;
    this.storeid = storeid;
    this.keyid = keyid;
    this.keyvalue = keyvalue;
  }

  public SysParamsBean() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getStoreid() {
    return storeid;
  }

  public void setStoreid(String storeid) {
    this.storeid = storeid;
  }

  public String getKeyid() {
    return keyid;
  }

  public void setKeyid(String keyid) {
    this.keyid = keyid;
  }

  public String getKeyvalue() {
    return keyvalue;
  }

  public void setKeyvalue(String keyvalue) {
    this.keyvalue = keyvalue;
  }
}
