// Stand-in for Huawei Cloud OBS's Android SDK (com.huaweicloud:esdk-obs-android), which no registry
// serves, and for the OBS storage behind it, which can't be had here. It keeps what is uploaded: an
// object is stored as a file "<bucket>/<key>" under the storage directory (by default "obs-storage"
// in the JVM's temporary directory; set storageDirectory to change it).
package com.obs.services;

import com.obs.services.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ObsClient {

    public static volatile File storageDirectory = new File(System.getProperty("java.io.tmpdir"), "obs-storage");

    public ObsClient(String accessKey, String secretKey, String endPoint) {
    }

    public void putObject(String bucketName, String objectKey, File file) {
        File target = new File(new File(storageDirectory, bucketName), objectKey);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("mkdir failed: " + parent);
            }
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void putObject(PutObjectRequest request) {
        putObject(request.getBucketName(), request.getObjectKey(), request.getFile());
    }
}
