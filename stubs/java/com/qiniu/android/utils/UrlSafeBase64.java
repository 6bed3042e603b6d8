// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: URL-safe
// Base64 used to name upload progress records.
package com.qiniu.android.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class UrlSafeBase64 {
    public static String encodeToString(String data) {
        return Base64.getUrlEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8));
    }
}
