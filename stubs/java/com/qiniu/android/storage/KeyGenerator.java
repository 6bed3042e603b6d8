// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: names
// the progress record of an upload.
package com.qiniu.android.storage;

import java.io.File;

public interface KeyGenerator {
    @Deprecated
    String gen(String key, File file);

    String gen(String key, String filePath);
}
