package com.jalrevo.cloudsalebos.bean;

public class AstrictMsgBean {
    public static class DataBean {
    }
}
