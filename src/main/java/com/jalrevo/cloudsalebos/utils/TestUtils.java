package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class TestUtils {

    /**
     * The picture in the file, e.g. a receipt logo; null when there is none.
     */
    public static Bitmap getImageFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
