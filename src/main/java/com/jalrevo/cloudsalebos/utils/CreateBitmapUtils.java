/*
 * Reads a bitmap from the app's assets and writes a byte array to a file path. Both methods print
 * I/O errors and return normally instead of throwing.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CreateBitmapUtils {
    /**
     * 从assets读取图片
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        // Returns null if the asset cannot be opened or BitmapFactory cannot decode it.
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;

    }

    public static void byte2ImageLocal(byte[] btImg, String strImg) {
        // Writes only arrays of at least 3 bytes to a non-empty path, and does nothing otherwise.
        // A null array or path throws.
        if (btImg.length >= 3
                && !strImg.equals("")) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(
                        FileUtils.createNewFile(strImg));
                fileOutputStream.write(btImg, 0, btImg.length);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file even when the write fails, although a
                // failed write may leave a partial file.
                if (fileOutputStream != null)
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }

    }
}
