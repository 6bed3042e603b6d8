// Stand-in for the android-serialport-api library (android.serialport), which no registry serves.
// A port is a line to a device named by its path: what the app writes is kept (written(path)),
// what the device sends is queued by a run with feed(path, bytes), and a run may also install a
// device that answers each write (answer(path, device)).
package android.serialport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class SerialPort {
    private static final Map<String, Line> LINES = new HashMap<>();

    private final Line line;
    private final InputStream in;
    private final OutputStream out;

    private SerialPort(Line line) {
        this.line = line;
        this.in = new LineInput(line);
        this.out = new LineOutput(line);
    }

    private static synchronized Line line(String path) {
        Line line = LINES.get(path);
        if (line == null) {
            line = new Line();
            LINES.put(path, line);
        }
        return line;
    }

    /** Queues bytes that the device at that path sends to the app. */
    public static void feed(String path, byte[] data) {
        Line line = line(path);
        synchronized (line) {
            line.incoming.write(data, 0, data.length);
            line.notifyAll();
        }
    }

    /** Makes the device at that path answer each write with what the function gives (or nothing for null). */
    public static void answer(String path, Function<byte[], byte[]> device) {
        line(path).device = device;
    }

    /** The bytes the app wrote to the device at that path. */
    public static byte[] written(String path) {
        Line line = line(path);
        synchronized (line) {
            return line.outgoing.toByteArray();
        }
    }

    public static Builder newBuilder(File device, int baudrate) {
        return new Builder(device, baudrate);
    }

    public static Builder newBuilder(String devicePath, int baudrate) {
        return new Builder(new File(devicePath), baudrate);
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() {
        synchronized (line) {
            line.open = false;
            line.notifyAll();
        }
    }

    public static class Builder {
        private final File device;
        private final int baudrate;

        Builder(File device, int baudrate) {
            this.device = device;
            this.baudrate = baudrate;
        }

        /**
         * The real library opens the device file here, throwing SecurityException when it cannot
         * get read and write access and IOException when the native open fails, as it does for a
         * baud rate it does not support. This stub opens no file, so any path builds, and it only
         * rejects rates of zero or below.
         */
        public SerialPort build() throws SecurityException, IOException {
            if (baudrate <= 0) {
                throw new IOException("bad baud rate " + baudrate);
            }
            Line line = line(device.getPath());
            synchronized (line) {
                line.open = true;
            }
            return new SerialPort(line);
        }
    }

    private static class Line {
        final ByteArrayOutputStream outgoing = new ByteArrayOutputStream();
        ByteArrayOutputStream incoming = new ByteArrayOutputStream();
        Function<byte[], byte[]> device;
        boolean open;
    }

    private static class LineInput extends InputStream {
        private final Line line;

        LineInput(Line line) {
            this.line = line;
        }

        @Override
        public int available() {
            synchronized (line) {
                return line.incoming.size();
            }
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            synchronized (line) {
                while (line.open && line.incoming.size() == 0) {
                    try {
                        line.wait(100);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                if (line.incoming.size() == 0) {
                    return -1;
                }
                byte[] queued = line.incoming.toByteArray();
                int count = Math.min(length, queued.length);
                System.arraycopy(queued, 0, buffer, offset, count);
                line.incoming = new ByteArrayOutputStream();
                line.incoming.write(queued, count, queued.length - count);
                return count;
            }
        }
    }

    private static class LineOutput extends OutputStream {
        private final Line line;

        LineOutput(Line line) {
            this.line = line;
        }

        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] data, int offset, int length) throws IOException {
            byte[] sent = new byte[length];
            System.arraycopy(data, offset, sent, 0, length);
            Function<byte[], byte[]> device;
            synchronized (line) {
                if (!line.open) {
                    throw new IOException("port closed");
                }
                line.outgoing.write(sent, 0, length);
                device = line.device;
            }
            byte[] reply = device == null ? null : device.apply(sent);
            if (reply != null) {
                synchronized (line) {
                    line.incoming.write(reply, 0, reply.length);
                    line.notifyAll();
                }
            }
        }
    }
}
