// Stand-in for the Caysn POS printer library (printerlibs_caysnpos, a JNA binding to a native
// library), which no registry serves. Ports are opened by name ("VID:0x....,PID:0x...." for USB, a
// MAC address for Bluetooth); everything printed on a port is kept as bytes, text in GBK, and can
// be read back with sent(portName). Drawer kicks are counted per port.
package com.caysn.printerlibs.printerlibs_caysnpos;

import android.graphics.Bitmap;

import com.sun.jna.Pointer;
import com.sun.jna.WString;
import com.sun.jna.ptr.IntByReference;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each command is written into the port's byte log instead of going to a printer, and an open port
 * always looks healthy: the status query gives 0, with no flag set, where the native library asks
 * the printer and returns its real status bits.
 */
public interface printerlibs_caysnpos {

    printerlibs_caysnpos INSTANCE = new Ports();

    Pointer CaysnPos_OpenUsbVidPidStringA(String name);

    Pointer CaysnPos_OpenBT2ByConnectA(String address);

    int CaysnPos_Close(Pointer handle);

    long CaysnPos_QueryPrinterStatus(Pointer handle, int timeout);

    int CaysnPos_QueryPrintResult(Pointer handle, int timeout);

    int CaysnPos_ResetPrinter(Pointer handle);

    int CaysnPos_SetMultiByteMode(Pointer handle);

    int CaysnPos_SetMultiByteEncoding(Pointer handle, int encoding);

    int CaysnPos_SetTextBold(Pointer handle, int bold);

    int CaysnPos_SetTextScale(Pointer handle, int widthScale, int heightScale);

    int CaysnPos_SetAlignment(Pointer handle, int alignment);

    int CaysnPos_PrintTextInGBKW(Pointer handle, WString text);

    int CaysnPos_WriteData(Pointer handle, byte[] data, int count);

    int CaysnPos_Beep(Pointer handle, int times, int millis);

    int CaysnPos_FeedAndHalfCutPaper(Pointer handle);

    int CaysnPos_KickOutDrawer(Pointer handle, int drawer, int onMillis, int offMillis);

    int CaysnPos_EnumBtDeviceA(int timeout, IntByReference count, on_btdevice_discovered_a_callback callback, Pointer privateData);

    interface on_btdevice_discovered_a_callback {
        void on_btdevice_discovered_a(String deviceName, String deviceAddress, Pointer privateData);
    }

    /** The bytes sent to the port of that name since it was first opened. */
    static byte[] sent(String portName) {
        Port port = Ports.byName.get(portName);
        return port == null ? new byte[0] : port.data.toByteArray();
    }

    /** How many times a drawer was kicked through the port of that name. */
    static int drawerKicks(String portName) {
        Port port = Ports.byName.get(portName);
        return port == null ? 0 : port.kicks;
    }

    class PL_PRINTERSTATUS_Helper {
        public static boolean PL_PRINTERSTATUS_QUERYFAILED(long status) {
            return status < 0;
        }

        public static boolean PL_PRINTERSTATUS_OFFLINE(long status) {
            return status > 0 && (status & 0x08) != 0;
        }

        public static boolean PL_PRINTERSTATUS_COVERUP(long status) {
            return status > 0 && (status & 0x04) != 0;
        }

        public static boolean PL_PRINTERSTATUS_NOPAPER(long status) {
            return status > 0 && (status & 0x20) != 0;
        }

        public static boolean PL_PRINTERSTATUS_ERROR_OCCURED(long status) {
            return status > 0 && (status & 0x40) != 0;
        }

        public static boolean PL_PRINTERSTATUS_CUTTER_ERROR(long status) {
            return status > 0 && (status & 0x800) != 0;
        }

        public static boolean PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(long status) {
            return status > 0 && (status & 0x2000) != 0;
        }

        public static boolean PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(long status) {
            return status > 0 && (status & 0x4000) != 0;
        }
    }

    class CaysnPos_PrintRasterImage_Helper {
        /** Keeps a GS v 0 raster header and one byte per row of the image. */
        public static int CaysnPos_PrintRasterImageFromBitmap(Pointer handle, int width, int height, Bitmap bitmap, int mode) {
            // The bitmap is ignored here, unlike the native library, which rasterizes its pixels.
            // After the eight header bytes come bytesPerRow * height zero bytes, with width and
            // height stored low byte first: width 384 and height 10 give 48 bytes per row and 8 +
            // 480 = 488 bytes in all.
            int bytesPerRow = (width + 7) / 8;
            byte[] raster = new byte[8 + bytesPerRow * height];
            raster[0] = 0x1D;
            raster[1] = 'v';
            raster[2] = '0';
            raster[3] = (byte) mode;
            raster[4] = (byte) bytesPerRow;
            raster[5] = (byte) (bytesPerRow >> 8);
            raster[6] = (byte) height;
            raster[7] = (byte) (height >> 8);
            return INSTANCE.CaysnPos_WriteData(handle, raster, raster.length);
        }
    }

    /** One open port: what was written to it and how often its drawer was kicked. */
    class Port {
        final String name;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        int kicks;
        boolean open = true;

        Port(String name) {
            this.name = name;
        }
    }

    class Ports implements printerlibs_caysnpos {
        static final Map<String, Port> byName = new LinkedHashMap<>();
        static final Map<Long, Port> byHandle = new LinkedHashMap<>();

        /** Opens (or reopens) the port of that name and gives its handle; also used by AutoReplyPrint. */
        public static synchronized Pointer open(String name) {
            if (name == null || name.isEmpty()) {
                return Pointer.NULL;
            }
            Port port = byName.get(name);
            if (port == null) {
                port = new Port(name);
                byName.put(name, port);
            }
            port.open = true;
            long peer = byHandle.size() + 1;
            byHandle.put(peer, port);
            return new Pointer(peer);
        }

        static synchronized Port port(Pointer handle) {
            Port port = handle == null ? null : byHandle.get(Pointer.nativeValue(handle));
            return port != null && port.open ? port : null;
        }

        private static int write(Pointer handle, byte[] bytes) {
            Port port = port(handle);
            if (port == null) {
                return -1;
            }
            synchronized (port) {
                port.data.write(bytes, 0, bytes.length);
            }
            return bytes.length;
        }

        @Override
        public Pointer CaysnPos_OpenUsbVidPidStringA(String name) {
            return open(name);
        }

        @Override
        public Pointer CaysnPos_OpenBT2ByConnectA(String address) {
            return open(address);
        }

        @Override
        public int CaysnPos_Close(Pointer handle) {
            Port port = port(handle);
            if (port != null) {
                port.open = false;
            }
            return port == null ? 0 : 1;
        }

        @Override
        public long CaysnPos_QueryPrinterStatus(Pointer handle, int timeout) {
            return port(handle) == null ? -1 : 0;
        }

        @Override
        public int CaysnPos_QueryPrintResult(Pointer handle, int timeout) {
            return port(handle) == null ? -1 : 0;
        }

        @Override
        public int CaysnPos_ResetPrinter(Pointer handle) {
            return write(handle, new byte[]{0x1B, 0x40});
        }

        @Override
        public int CaysnPos_SetMultiByteMode(Pointer handle) {
            return write(handle, new byte[]{0x1C, 0x26});
        }

        @Override
        public int CaysnPos_SetMultiByteEncoding(Pointer handle, int encoding) {
            return write(handle, new byte[]{0x1C, 0x43, (byte) encoding});
        }

        @Override
        public int CaysnPos_SetTextBold(Pointer handle, int bold) {
            return write(handle, new byte[]{0x1B, 0x45, (byte) bold});
        }

        @Override
        public int CaysnPos_SetTextScale(Pointer handle, int widthScale, int heightScale) {
            return write(handle, new byte[]{0x1D, 0x21, (byte) ((widthScale << 4) | heightScale)});
        }

        @Override
        public int CaysnPos_SetAlignment(Pointer handle, int alignment) {
            return write(handle, new byte[]{0x1B, 0x61, (byte) alignment});
        }

        @Override
        public int CaysnPos_PrintTextInGBKW(Pointer handle, WString text) {
            return write(handle, text.toString().getBytes(Charset.forName("GBK")));
        }

        @Override
        public int CaysnPos_WriteData(Pointer handle, byte[] data, int count) {
            byte[] part = new byte[Math.min(count, data.length)];
            System.arraycopy(data, 0, part, 0, part.length);
            return write(handle, part);
        }

        @Override
        public int CaysnPos_Beep(Pointer handle, int times, int millis) {
            return write(handle, new byte[]{0x1B, 0x42, (byte) times, (byte) (millis / 100)});
        }

        @Override
        public int CaysnPos_FeedAndHalfCutPaper(Pointer handle) {
            return write(handle, new byte[]{0x1D, 0x56, 0x42, 0x00});
        }

        @Override
        public int CaysnPos_KickOutDrawer(Pointer handle, int drawer, int onMillis, int offMillis) {
            Port port = port(handle);
            if (port == null) {
                return 0;
            }
            port.kicks++;
            return write(handle, new byte[]{0x1B, 0x70, (byte) drawer, (byte) (onMillis / 2), (byte) (offMillis / 2)});
        }

        @Override
        public int CaysnPos_EnumBtDeviceA(int timeout, IntByReference count, on_btdevice_discovered_a_callback callback, Pointer privateData) {
            // No Bluetooth radio here: the scan ends at once without finding a device.
            count.setValue(0);
            return 0;
        }
    }
}
