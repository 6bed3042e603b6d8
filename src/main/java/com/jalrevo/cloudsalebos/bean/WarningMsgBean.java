package com.jalrevo.cloudsalebos.bean;

public class WarningMsgBean {
    public static class DataBean {
    }
}
