// Stand-in for the Sunmi scale SDK (com.sunmi.scalelibrary), which no registry serves: told each
// weight (grams) and the scale's status flags.
package com.sunmi.scalelibrary;

public abstract class ScaleResult {
    public abstract void getResult(int weight, int peel, boolean isStabilized);

    public abstract void getStatus(boolean isLightWeight, boolean overload, boolean clearZeroError, boolean calibrationError);
}
