package com.jalrevo.cloudsalebos.bean;

public class FaceDetectBean {
    public static class ResultBean {
    }
}
