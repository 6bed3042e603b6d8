// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves, and for
// the Qiniu cloud storage behind it, which can't be had here. It keeps what is uploaded: each upload
// with a token is stored as a file named by its key under the bucket directory (by default
// "qiniu-bucket" in the JVM's temporary directory; set bucketDirectory to change it), and the
// completion answers as Qiniu does, with the key and the file's hash. An upload without a token or
// without data is refused (401 / 400).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UploadManager {

    public static volatile File bucketDirectory = new File(System.getProperty("java.io.tmpdir"), "qiniu-bucket");

    private final Configuration configuration;

    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException e) {
            handler.complete(key, new ResponseInfo(400, "file not readable: " + filePath), null);
            return;
        }
        put(data, key, token, handler, options);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (token == null || token.isEmpty()) {
            handler.complete(key, new ResponseInfo(401, "bad token"), null);
            return;
        }
        if (data == null || key == null || key.isEmpty()) {
            handler.complete(key, new ResponseInfo(400, "no data or key"), null);
            return;
        }
        File target = new File(bucketDirectory, key);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("mkdir failed: " + parent);
            }
            Files.write(target.toPath(), data);
            if (options != null && options.progressHandler != null) {
                options.progressHandler.progress(key, 1.0);
            }
            JSONObject response = new JSONObject();
            response.put("key", key);
            response.put("hash", md5(data));
            handler.complete(key, new ResponseInfo(200, null), response);
        } catch (IOException | JSONException e) {
            handler.complete(key, new ResponseInfo(500, e.getMessage()), null);
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
