package com.jalrevo.cloudsalebos.bean;

public class AdjustmentBean {
    public static class ListBean {
    }
}
