package com.jalrevo.cloudsalebos.bean;

public class FaceSearchBean {
    public static class ResultBean {
    }
}
