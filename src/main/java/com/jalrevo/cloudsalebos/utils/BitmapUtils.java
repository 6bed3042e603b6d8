package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Pictures written for upload, kept in one cache folder of the app.
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 1024;

    private static File cacheDir() {
        File dir = new File(BYCMApplication.getContext().getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    private static String save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            return file.getPath();
        } catch (Exception e) {
            LogUtils.e("save bitmap " + e.getMessage());
            return "";
        }
    }

    /**
     * A copy of the picture at most 1024 pixels a side, as JPEG; its path, or "" when the picture
     * can't be read.
     */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        return save(bitmap, Bitmap.CompressFormat.JPEG, 80, new File(cacheDir(), "upload_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * Writes the bitmap as PNG under the name; its path, or "" on failure.
     */
    public static String saveMyBitmap(String name, Bitmap bitmap) {
        return save(bitmap, Bitmap.CompressFormat.PNG, 100, new File(cacheDir(), name));
    }

    /**
     * Deletes the pictures written here.
     */
    public static void deleteCacheFile() {
        File[] files = cacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
