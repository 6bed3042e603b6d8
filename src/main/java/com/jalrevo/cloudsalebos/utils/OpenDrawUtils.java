/*
 * Declares one static, parameterless openDraw method with an empty body.
 */
package com.jalrevo.cloudsalebos.utils;

public class OpenDrawUtils {
    public static void openDraw(){
    }
}
