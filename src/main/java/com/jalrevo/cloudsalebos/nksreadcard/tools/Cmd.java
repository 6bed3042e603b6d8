/*
 * Holds two fixed hex command strings as public static fields.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

public class Cmd {
	public static String set_card = "FFA15E03012C2D";
	public static String set_red_card = "FFA35C029393";

}
