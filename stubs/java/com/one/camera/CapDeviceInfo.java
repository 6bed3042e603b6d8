// Stand-in for com.one.camera (the capture-card camera SDK of some scales), which no registry
// serves: a capture device as that SDK lists it, with the resolutions it can capture.
package com.one.camera;

import java.util.ArrayList;
import java.util.List;

public class CapDeviceInfo {
    public String name;
    public String bus;
    public String device;
    public List<CapConfig> configList = new ArrayList<>();

    public static class CapConfig {
        public int width;
        public int height;
        public int fps;
    }
}
