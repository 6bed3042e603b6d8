package com.jalrevo.cloudsalebos.bean;

public class YunPictureBean {
    public static class DataDTO {
    }
}
