// Stand-in for com.one.camera (the capture-card camera SDK of some scales), which no registry
// serves. No capture device is attached here: discovery finds none, so no handle is created and no
// image is captured.
package com.one.camera;

import java.util.ArrayList;
import java.util.List;

public class YoYoCameraUtil {

    private static final YoYoCameraUtil INSTANCE = new YoYoCameraUtil();

    private final List<CapDeviceInfo> discover = new ArrayList<>();
    private long handle = 0;

    public static YoYoCameraUtil getInstance() {
        return INSTANCE;
    }

    public List<CapDeviceInfo> getDiscover() {
        return discover;
    }

    public long getHandle() {
        return handle;
    }

    public void doCreateHandle(String device, int width, int height, int fps) {
    }

    public CapImage getCapImage() {
        return null;
    }

    public void doCapStop() {
        handle = 0;
    }

    public static class CapImage {
        public byte[] data;
    }
}
