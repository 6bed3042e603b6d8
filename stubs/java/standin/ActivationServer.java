// Stand-in for the AI scale's activation server (the recognition library's cloud), which can't be
// had: an HTTP server on 127.0.0.1 (JDK's com.sun.net.httpserver) that the library reaches through
// its server address setting ("yoyoServerUrl" in the library's local configuration). As a licence
// server stand-in it always refuses: the device-info query answers "not activated" and activating
// with a code, or asking for an activation QR code, answers that the code is not valid. It keeps
// every request it answered (path and body) for a run to look at. Any other path is not found.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivationServer implements AutoCloseable {

    /** 未激活 */
    private static final int NOT_ACTIVATED = 2001;

    private final HttpServer server;
    private final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());

    public ActivationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests answered so far, each as {path, body}. */
    public List<String[]> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        String answer;
        if (path.endsWith("/device/info")) {
            answer = refusal("设备未激活");
        } else if (path.endsWith("/device/active") || path.endsWith("/device/createActive")
                || path.endsWith("/device/qr/createQrCode")) {
            answer = refusal("激活码无效");
        } else {
            send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
            return;
        }
        requests.add(new String[]{path, body});
        send(exchange, 200, answer);
    }

    private static String refusal(String message) {
        return "{\"code\":" + NOT_ACTIVATED + ",\"msg\":\"" + message + "\",\"data\":null}";
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
