package com.jalrevo.cloudsalebos.utils;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Options showing placeholder while a picture loads and error when it fails.
     */
    public static RequestOptions getRequestOptions(int placeholder, int error) {
        return new RequestOptions().placeholder(placeholder).error(error);
    }
}
