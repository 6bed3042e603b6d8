package com.jalrevo.cloudsalebos.bean;

public class PurchaseBean {
    public static class ListBean {
    }
}
