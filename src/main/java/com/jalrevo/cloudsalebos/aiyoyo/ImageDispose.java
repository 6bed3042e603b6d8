package com.jalrevo.cloudsalebos.aiyoyo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Turns the camera stream of the AI scale (JPEG bytes) into a bitmap for the preview.
 */
public class ImageDispose {

    /**
     * Returns null when there are no bytes or they are not an image.
     */
    public static Bitmap getBitmapFromByte(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
