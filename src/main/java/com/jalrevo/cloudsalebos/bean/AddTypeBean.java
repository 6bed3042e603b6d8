package com.jalrevo.cloudsalebos.bean;

public class AddTypeBean {
    public static class DataBean {
    }
}
