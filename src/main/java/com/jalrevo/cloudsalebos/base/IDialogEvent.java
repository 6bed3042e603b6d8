/*
 * Has a single constant, SURE, so any switch on it has exactly one case.
 */
package com.jalrevo.cloudsalebos.base;

/**
 * 弹框回调时告诉调用者用户做了什么
 */
public enum IDialogEvent {
    SURE
}
