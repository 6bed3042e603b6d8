// Stand-in for the scan-to-pay gateways the cashier pays through (Shouqianba's upay API,
// MiLeYun's cpay API, and the LeShua form API that BoYou shares), which can't be had here. One
// instance serves one gateway over HTTP on 127.0.0.1; the app reaches it through the gateway
// address settings. It checks each request's signature with the key of the terminal (or merchant)
// that sent it, records each payment against its order number and answers pay, query, cancel and
// refund from what it has recorded.
//
// The customers are the payment codes a run registers with customer(code, balance, confirms): a
// payment takes the amount from the code's balance; a customer who confirms on the phone leaves it
// waiting until confirm(code). A refund takes back at most what was paid and not yet refunded.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each connection is read as one HTTP request on its own daemon thread, and the request is then
 * handled under the instance lock. For LESHUA the form is parsed and the answer is XML; for the
 * other kinds, the Authorization signature is checked and the path suffix picks a JSON answer.
 * Every reply is sent as HTTP 200, after which the connection closes. Keys, balances and orders
 * live only in this instance's memory, with orders keyed by terminal and order number.
 */
public class PayGateway implements AutoCloseable {

    public enum Kind {
        /** JSON bodies, "Authorization: terminal_sn sign", sign = md5(body + key). */
        SHOUQIANBA,
        /** As Shouqianba, under /cpay/pay, /cpay/query, /cpay/refund. */
        MILEYUN,
        /** Form bodies signed with the sorted fields and "&key=", XML answers (LeShua and BoYou). */
        LESHUA
    }

    private enum Status { WAITING, PAID, FAILED, CANCELED }

    private static class Customer {
        long balance;
        final boolean confirms;
        final List<Order> waiting = new ArrayList<>();

        Customer(long balance, boolean confirms) {
            this.balance = balance;
            this.confirms = confirms;
        }
    }

    private static class Order {
        final String terminal;
        final String orderNo;
        final String sn;
        final long amount;
        final String code;
        Status status;
        String failure;
        long refunded;
        final List<String> refunds = new ArrayList<>();

        Order(String terminal, String orderNo, String sn, long amount, String code) {
            this.terminal = terminal;
            this.orderNo = orderNo;
            this.sn = sn;
            this.amount = amount;
            this.code = code;
        }
    }

    private final Kind kind;
    private final ServerSocket server;
    private final Map<String, String> keys = new HashMap<>();
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final AtomicInteger serial = new AtomicInteger(7000);

    public PayGateway(Kind kind) throws IOException {
        this.kind = kind;
        this.server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::serve, "PayGateway-" + kind);
        accept.setDaemon(true);
        accept.start();
    }

    /** The address to put in the app's gateway setting, e.g. "http://127.0.0.1:40123". */
    public String address() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** A terminal (Shouqianba, MiLeYun) or merchant (LeShua, BoYou) and its signing key. */
    public synchronized void terminal(String id, String key) {
        keys.put(id, key);
    }

    /** A customer's payment code with a balance in cents; one who confirms leaves payments waiting. */
    public synchronized void customer(String code, long balance, boolean confirms) {
        customers.put(code, new Customer(balance, confirms));
    }

    /** The customer confirms the payments waiting on the phone. */
    public synchronized void confirm(String code) {
        Customer customer = customers.get(code);
        if (customer == null) {
            return;
        }
        for (Order order : customer.waiting) {
            if (order.status == Status.WAITING) {
                take(customer, order);
            }
        }
        customer.waiting.clear();
    }

    /** The balance left on a payment code, in cents. */
    public synchronized long balance(String code) {
        Customer customer = customers.get(code);
        return customer == null ? 0 : customer.balance;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> handle(socket), "PayGateway-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            String line;
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String path = requestLine.split(" ")[1];
            String text = new String(body, StandardCharsets.UTF_8);
            String answer;
            String type;
            synchronized (this) {
                if (kind == Kind.LESHUA) {
                    answer = form(text);
                    type = "text/xml";
                } else {
                    answer = json(path, text, headers.getOrDefault("authorization", "")).toJSONString();
                    type = "application/json";
                }
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream os = s.getOutputStream();
            os.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + ";charset=utf-8\r\nContent-Length: " + out.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            os.write(out);
            os.flush();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the order's amount from the customer, or fails the order when the balance is short. */
    private void take(Customer customer, Order order) {
        if (customer.balance < order.amount) {
            order.status = Status.FAILED;
            order.failure = "余额不足";
        } else {
            customer.balance -= order.amount;
            order.status = Status.PAID;
        }
    }

    private Order pay(String terminal, String orderNo, long amount, String code) {
        Order order = new Order(terminal, orderNo, String.valueOf(serial.incrementAndGet()), amount, code);
        orders.put(terminal + "/" + orderNo, order);
        Customer customer = customers.get(code);
        if (customer == null) {
            order.status = Status.FAILED;
            order.failure = "付款码无效";
        } else if (amount <= 0) {
            order.status = Status.FAILED;
            order.failure = "金额无效";
        } else if (customer.confirms) {
            order.status = Status.WAITING;
            customer.waiting.add(order);
        } else {
            take(customer, order);
        }
        return order;
    }

    private Order find(String terminal, String orderNo, String sn) {
        Order order = orders.get(terminal + "/" + orderNo);
        if (order == null && sn != null) {
            for (Order candidate : orders.values()) {
                if (candidate.terminal.equals(terminal) && sn.equals(candidate.sn)) {
                    return candidate;
                }
            }
        }
        return order;
    }

    /** Refunds part of a paid order; null when done, else why it is refused. */
    private String refund(Order order, long amount, String refundNo) {
        if (order == null || order.status != Status.PAID) {
            return "订单未支付";
        }
        if (amount <= 0 || amount > order.amount - order.refunded) {
            return "退款金额超过可退金额";
        }
        Customer customer = customers.get(order.code);
        if (customer != null) {
            customer.balance += amount;
        }
        order.refunded += amount;
        order.refunds.add(refundNo);
        return null;
    }

    private static long cents(String amount) {
        try {
            return Long.parseLong(amount);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- Shouqianba and MiLeYun: JSON ----

    private JSONObject json(String path, String body, String authorization) {
        JSONObject request = JSON.parseObject(body);
        String[] auth = authorization.split(" ");
        String terminal = auth.length == 2 ? auth[0] : "";
        String key = keys.get(terminal);
        if (request == null || key == null || !md5(body + key).equalsIgnoreCase(auth[1])) {
            return error("400", "ILLEGAL_SIGN", "签名错误");
        }
        String orderNo = request.getString("client_sn");
        if (path.endsWith("/pay")) {
            if (orders.containsKey(terminal + "/" + orderNo)) {
                return biz(kind == Kind.MILEYUN ? "PAY_FAIL" : "FAIL", "订单号重复", null);
            }
            Order order = pay(terminal, orderNo, cents(request.getString("total_amount")), request.getString("dynamic_id"));
            return answer(order);
        }
        if (path.endsWith("/query")) {
            Order order = find(terminal, orderNo, request.getString("sn"));
            if (order == null) {
                return kind == Kind.MILEYUN ? error("400", "8404", "8404 订单尚未支付成功") : biz("FAIL", "订单不存在", null);
            }
            return answer(order);
        }
        if (path.endsWith("/cancel")) {
            Order order = find(terminal, orderNo, request.getString("sn"));
            if (order == null || order.status == Status.PAID) {
                return biz("CANCEL_FAIL", order == null ? "订单不存在" : "订单已支付", null);
            }
            order.status = Status.CANCELED;
            return biz("CANCEL_SUCCESS", null, data(order));
        }
        if (path.endsWith("/refund")) {
            if (kind == Kind.MILEYUN) {
                String tradeNo = request.getString("out_trade_no");
                Order order = find(terminal, tradeNo, tradeNo);
                String refused = refund(order, cents(request.getString("total_amount")), "R" + serial.incrementAndGet());
                JSONObject result = new JSONObject();
                result.put("code", refused == null ? "200" : "400");
                result.put("msg", refused == null ? "退款成功" : refused);
                return result;
            }
            Order order = find(terminal, orderNo, request.getString("sn"));
            String refused = refund(order, cents(request.getString("refund_amount")), request.getString("refund_request_no"));
            return refused == null ? biz("REFUND_SUCCESS", null, data(order)) : biz("FAIL", refused, null);
        }
        return error("404", "NOT_FOUND", "接口不存在");
    }

    private JSONObject answer(Order order) {
        if (kind == Kind.MILEYUN) {
            switch (order.status) {
                case PAID:
                    return biz("PAY_SUCCESS", null, data(order));
                case WAITING:
                    return biz("INPROGRESS", null, data(order));
                default:
                    return biz("PAY_FAIL", order.failure == null ? "订单已关闭" : order.failure, data(order));
            }
        }
        if (order.status == Status.FAILED) {
            return biz("FAIL", order.failure, data(order));
        }
        return biz("SUCCESS", null, data(order));
    }

    private JSONObject data(Order order) {
        JSONObject data = new JSONObject();
        data.put("sn", order.sn);
        data.put("trade_no", "T" + order.sn);
        data.put("client_sn", order.orderNo);
        data.put("total_amount", String.valueOf(order.amount));
        data.put("net_amount", String.valueOf(order.amount - order.refunded));
        String status;
        switch (order.status) {
            case PAID:
                status = order.refunded == 0 ? "PAID" : order.refunded < order.amount ? "PARTIAL_REFUNDED" : "REFUNDED";
                break;
            case WAITING:
                status = "CREATED";
                break;
            case CANCELED:
                status = "CANCELED";
                break;
            default:
                status = "PAY_CANCELED";
        }
        data.put("order_status", status);
        data.put("status", order.status == Status.PAID ? "SUCCESS" : order.status == Status.WAITING ? "IN_PROG" : "FAIL");
        return data;
    }

    private static JSONObject biz(String resultCode, String message, JSONObject data) {
        JSONObject biz = new JSONObject();
        biz.put("result_code", resultCode);
        if (message != null) {
            biz.put("error_message", message);
        }
        if (data != null) {
            biz.put("data", data);
        }
        JSONObject result = new JSONObject();
        result.put("result_code", "200");
        result.put("biz_response", biz);
        return result;
    }

    private static JSONObject error(String code, String errorCode, String message) {
        JSONObject result = new JSONObject();
        result.put("result_code", code);
        result.put("error_code", errorCode);
        result.put("error_message", message);
        return result;
    }

    // ---- LeShua and BoYou: signed forms, XML answers ----

    private String form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String merchant = fields.get("merchant_id");
        String key = merchant == null ? null : keys.get(merchant);
        String sign = fields.remove("sign");
        if (key == null || sign == null || !formSign(fields, key).equalsIgnoreCase(sign)) {
            return xml("resp_code", "1", "resp_msg", "签名错误");
        }
        String service = fields.getOrDefault("service", "");
        String orderNo = fields.get("third_order_id");
        Order order = find(merchant, orderNo, fields.get("leshua_order_id"));
        switch (service) {
            case "upload_authcode":
                if (order != null) {
                    return xml("resp_code", "0", "result_code", "1", "error_msg", "商户订单号已存在");
                }
                order = pay(merchant, orderNo, cents(fields.get("amount")), fields.get("auth_code"));
                if (order.status == Status.FAILED) {
                    return xml("resp_code", "0", "result_code", "1", "error_msg", order.failure);
                }
                return xml("resp_code", "0", "result_code", "0", "leshua_order_id", order.sn, "third_order_id", orderNo,
                        "status", formStatus(order), "pay_way", fields.get("pay_way"), "amount", String.valueOf(order.amount));
            case "query_status":
                if (order == null) {
                    return xml("resp_code", "0", "result_code", "1", "error_msg", "订单不存在");
                }
                return xml("resp_code", "0", "result_code", "0", "leshua_order_id", order.sn, "third_order_id", order.orderNo,
                        "status", formStatus(order), "amount", String.valueOf(order.amount));
            case "close_order":
                if (order == null || order.status == Status.PAID) {
                    return xml("resp_code", "0", "result_code", "1", "error_msg", order == null ? "订单不存在" : "订单已支付");
                }
                order.status = Status.CANCELED;
                return xml("resp_code", "0", "result_code", "0", "status", "6");
            case "refund":
            case "unified_refund":
                String amount = fields.get("refund_amount");
                long refundAmount = amount != null ? cents(amount) : order == null ? 0 : order.amount - order.refunded;
                String refundNo = fields.getOrDefault("merchant_refund_id", "R" + serial.incrementAndGet());
                String refused = refund(order, refundAmount, refundNo);
                if (refused != null) {
                    return xml("resp_code", "0", "result_code", "1", "error_msg", refused);
                }
                return xml("resp_code", "0", "result_code", "0", "status", "11", "leshua_order_id", order.sn,
                        "leshua_refund_id", refundNo, "refund_id", refundNo, "refund_amount", String.valueOf(refundAmount));
            case "unified_query_refund":
            case "query_refund":
                String asked = fields.containsKey("leshua_refund_id") ? fields.get("leshua_refund_id") : fields.get("third_refundorder_id");
                boolean done = order != null && order.refunds.contains(asked);
                return xml("resp_code", "0", "result_code", done ? "0" : "1", "status", done ? "11" : "12",
                        "leshua_order_id", order == null ? "" : order.sn, "error_msg", done ? "" : "退款单不存在");
            default:
                return xml("resp_code", "1", "resp_msg", "不支持的服务");
        }
    }

    private static String formStatus(Order order) {
        switch (order.status) {
            case PAID:
                return order.refunded == 0 ? "2" : "11";
            case WAITING:
                return "0";
            case CANCELED:
                return "6";
            default:
                return "3";
        }
    }

    /** md5 of the fields sorted by name as "a=1&b=2", then "&key=" and the key, in upper case. */
    static String formSign(Map<String, String> fields, String key) {
        List<String> names = new ArrayList<>(fields.keySet());
        Collections.sort(names);
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() == 0 ? "" : "&").append(name).append('=').append(fields.get(name));
        }
        return md5(text + "&key=" + key).toUpperCase();
    }

    private static String xml(String... pairs) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><leshua>");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String value = pairs[i + 1] == null ? "" : pairs[i + 1];
            xml.append('<').append(pairs[i]).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;"))
                    .append("</").append(pairs[i]).append('>');
        }
        return xml.append("</leshua>").toString();
    }
}
