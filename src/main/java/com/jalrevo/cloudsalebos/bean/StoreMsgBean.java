package com.jalrevo.cloudsalebos.bean;

public class StoreMsgBean {
    public static class DataBean {
    }
}
