package com.jalrevo.cloudsalebos.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * The app's folders on the external storage.
     */
    public enum FolderType {
        DOWNLOAD("download"),
        IMAGE("image");

        private final String dir;

        FolderType(String dir) {
            this.dir = dir;
        }
    }

    /**
     * The folder's path, ending in "/"; the folder is made when missing.
     */
    public static String getPath(FolderType type) {
        String path = Environment.getExternalStorageDirectory() + File.separator + "cloudsalebos"
                + File.separator + type.dir + File.separator;
        createDirFile(path);
        return path;
    }

    public static void createDirFile(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * A new empty file at the path, its folders made and an old file replaced.
     */
    public static File createNewFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    public static void delFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes the folder with everything in it.
     */
    public static void delFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
