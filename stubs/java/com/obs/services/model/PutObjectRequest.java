// Stand-in for Huawei Cloud OBS's Android SDK (com.huaweicloud:esdk-obs-android), which no registry
// serves: an upload of one local file to a bucket.
package com.obs.services.model;

import java.io.File;

public class PutObjectRequest {
    private String bucketName;
    private String objectKey;
    private File file;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
