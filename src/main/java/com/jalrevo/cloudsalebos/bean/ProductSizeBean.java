package com.jalrevo.cloudsalebos.bean;

public class ProductSizeBean {
    public static class DataBean {
    }
}
