package com.jalrevo.cloudsalebos.bean;

public class StoreRootBean {
    public static class DataBean {
    }
}
