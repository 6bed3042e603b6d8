/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrevo.cloudsalebos.model.dahua;

public class PushDaHuaData {
}
