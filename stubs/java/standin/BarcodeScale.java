// Stand-in for a barcode label scale on the shop's network, which can't be had here: a TCP
// listener on 127.0.0.1 that the download tasks reach through the scale settings (IP and port).
// It stores the goods it is sent and answers as each protocol does:
// - the PLU lines of the Rongta and Aclas SDK stand-ins ("PLU" and tab-separated fields, then
//   "END"), answered "OK <count>" once all are stored;
// - any other command (the Dahua and Toledo framing of the app), answered "OK" per command.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarcodeScale implements AutoCloseable {
    private final ServerSocket server;
    private final List<String[]> plus = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();

    public BarcodeScale() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::serve, "BarcodeScale");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The PLU records stored, each as its fields after "PLU". */
    public synchronized List<String[]> plus() {
        return new ArrayList<>(plus);
    }

    /** The other commands received, one per write of the app. */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> talk(socket), "BarcodeScale-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void talk(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            List<String[]> batch = new ArrayList<>();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                String chunk = new String(buffer, 0, n, StandardCharsets.UTF_8);
                if (!chunk.startsWith("PLU\t") && !chunk.startsWith("END") && line.size() == 0 && batch.isEmpty()) {
                    synchronized (this) {
                        commands.add(chunk);
                    }
                    out.write("OK\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    continue;
                }
                for (int i = 0; i < n; i++) {
                    if (buffer[i] != '\n') {
                        line.write(buffer[i]);
                        continue;
                    }
                    String text = line.toString("UTF-8");
                    line.reset();
                    if (text.startsWith("PLU\t")) {
                        batch.add(Arrays.copyOfRange(text.split("\t", -1), 1, text.split("\t", -1).length));
                    } else if (text.equals("END")) {
                        synchronized (this) {
                            plus.addAll(batch);
                        }
                        out.write(("OK " + batch.size() + "\n").getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                        batch.clear();
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }
}
