package com.jalrevo.cloudsalebos.model;

/**
 * 基类model
 */
public class BaseModel {
}
