// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: the
// upload configuration. Only the recorder (resumed uploads) and the bucket directory are used by
// the stand-in's UploadManager; the network settings are kept as given.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ProxyConfiguration;

public class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public final Recorder recorder;
    public final KeyGenerator keyGen;
    public final ProxyConfiguration proxy;
    public final FixedZone zone;

    private Configuration(Builder builder) {
        recorder = builder.recorder;
        keyGen = builder.keyGen;
        proxy = builder.proxy;
        zone = builder.zone;
    }

    public static class Builder {
        private Recorder recorder;
        private KeyGenerator keyGen;
        private ProxyConfiguration proxy;
        private FixedZone zone;

        /**
         * This setter and the six after it ignore their argument here and only return the builder,
         * unlike Qiniu's builder, which keeps each value for the built Configuration.
         */
        public Builder chunkSize(int size) {
            return this;
        }

        public Builder putThreshold(int size) {
            return this;
        }

        public Builder connectTimeout(int timeout) {
            return this;
        }

        public Builder responseTimeout(int timeout) {
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder recorder(Recorder recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder recorder(Recorder recorder, KeyGenerator keyGen) {
            this.recorder = recorder;
            this.keyGen = keyGen;
            return this;
        }

        public Builder proxy(ProxyConfiguration proxy) {
            this.proxy = proxy;
            return this;
        }

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
