package com.jalrevo.cloudsalebos.bean;

public class MsgTypeBean {
    public static class DataBean {
    }
}
