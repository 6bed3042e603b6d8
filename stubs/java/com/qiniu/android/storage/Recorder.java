// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: where
// an interrupted upload records its progress.
package com.qiniu.android.storage;

public interface Recorder {
    void set(String key, byte[] data);

    byte[] get(String key);

    void del(String key);
}
