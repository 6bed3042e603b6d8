/*
 * A generic holder for one page of items and its paging numbers. Nothing here builds pageList from
 * current and size.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * 本地分页：current 为页号，size 为每页条数，total 为总条数
 */
public class Page<T> {
    /**
     * current and size are boxed Integers that start null, and unboxing a null one throws
     * NullPointerException. total is a primitive int that starts at 0.
     */
    private Integer current;
    private Integer size;
    private int total;
    private List<T> pageList;

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getPageList() {
        return pageList;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }
}
