package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.net.Uri;

public class CropUtils {

    /**
     * The file path of a picture picked from the gallery, to crop or upload it.
     */
    public static String getPath(Context context, Uri uri) {
        return FilePathUtils.getRealPathFromUri(context, uri);
    }
}
