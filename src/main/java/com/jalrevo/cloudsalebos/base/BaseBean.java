package com.jalrevo.cloudsalebos.base;

import java.io.Serializable;

/**
 * 数据类的基类：可在界面之间传递
 */
public class BaseBean<T> implements Serializable {
}
