package com.jalrevo.cloudsalebos.bean;

public class CnProductCodeBean {
}
