package com.jalrevo.cloudsalebos.bean;

public class ProductBrandRootBean {
    public static class ProductUnitBean {
    }
}
