// Stand-in for the android-serialport-api library (android.serialport), which no registry serves:
// lists the serial devices under /dev (ttyS*, ttyUSB*, ttyACM*) of this machine.
package android.serialport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerialPortFinder {
    private List<File> devices() {
        List<File> devices = new ArrayList<>();
        File[] files = new File("/dev").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                if (name.startsWith("ttyS") || name.startsWith("ttyUSB") || name.startsWith("ttyACM")) {
                    devices.add(file);
                }
            }
        }
        return devices;
    }

    public String[] getAllDevices() {
        List<String> names = new ArrayList<>();
        for (File device : devices()) {
            names.add(device.getName());
        }
        return names.toArray(new String[0]);
    }

    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        for (File device : devices()) {
            paths.add(device.getPath());
        }
        return paths.toArray(new String[0]);
    }
}
