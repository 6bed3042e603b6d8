package com.jalrevo.cloudsalebos.bean;

public class TimeCardPackageListBean {
    public static class ListBean {
    }
}
