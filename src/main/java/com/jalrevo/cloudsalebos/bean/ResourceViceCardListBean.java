package com.jalrevo.cloudsalebos.bean;

public class ResourceViceCardListBean {
    public static class DataViceCardBean {
    }
}
