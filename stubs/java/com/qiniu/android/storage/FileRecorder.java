// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: keeps
// upload progress records as files in a directory.
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileRecorder implements Recorder {
    private final File directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }

    @Override
    public void set(String key, byte[] data) {
        try {
            Files.write(new File(directory, key).toPath(), data);
        } catch (IOException e) {
            // 记录失败只会让续传从头开始
        }
    }

    @Override
    public byte[] get(String key) {
        try {
            return Files.readAllBytes(new File(directory, key).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void del(String key) {
        new File(directory, key).delete();
    }
}
