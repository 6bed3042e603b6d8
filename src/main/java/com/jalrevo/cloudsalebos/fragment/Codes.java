package com.jalrevo.cloudsalebos.fragment;

/**
 * 商品的一条附加条码（多条码、包装条码页签中的列表项）
 */
public class Codes {
}
