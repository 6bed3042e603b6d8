// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: the
// status of an upload.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + (error == null ? "" : ", error:" + error) + "}";
    }
}
