/*
 * Writes every regular file below a folder into one zip archive. zipFolder opens the output stream
 * and addFiles walks the tree depth first. Each entry is named by its path relative to the folder,
 * with '/' separators, so a file in a/b.txt becomes the entry "a/b.txt". Folders that hold no
 * files get no entry.
 */
package com.jalrevo.cloudsalebos.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips the folder's files, with their paths below it, into zipFilePath.
     */
    public static void zipFolder(String srcFolder, String zipFilePath) throws IOException {
        File folder = new File(srcFolder);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFilePath))) {
            addFiles(zos, folder, "");
        }
    }

    private static void addFiles(ZipOutputStream zos, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a folder or cannot be read, and that folder then
        // adds nothing.
        if (files == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(zos, file, prefix + file.getName() + "/");
                continue;
            }
            zos.putNextEntry(new ZipEntry(prefix + file.getName()));
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, n);
                }
            }
            // Each entry has to be closed before the next putNextEntry starts a new one.
            zos.closeEntry();
        }
    }
}
