/*
 * Callback that receives a scale weight reading together with a total amount.
 */
package com.jalrevo.cloudsalebos.listener;

public interface SerialScaleWeightListener {
    void serialScaleWeight(double weight, double totalAmount);
}
