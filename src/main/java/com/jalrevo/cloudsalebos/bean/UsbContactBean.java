/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrevo.cloudsalebos.bean;

public class UsbContactBean {}
