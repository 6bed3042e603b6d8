/*
 * Pairs a table name with a list of rows of any type T; the list is passed by reference, and
 * nothing checks that the rows match the named table.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * 按表名上传的一组数据
 */
public class TablesVOBean<T> {
    private String tablename;
    private List<T> data;

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
