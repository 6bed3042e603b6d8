package com.jalrevo.cloudsalebos.utils;

/**
 * The face-swiping payment device that the cashier screen can be attached to
 * (ReceiveMoneyFragment.attachFaceSwiping); this build has none.
 */
public class FaceSwipingUtil {
}
