// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves:
// the fixed upload zone the proxy setup names.
package com.qiniu.android.common;

public class FixedZone {
    public static final FixedZone zone0 = new FixedZone("z0");

    private final String name;

    public FixedZone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
