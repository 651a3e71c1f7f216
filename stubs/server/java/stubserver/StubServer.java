// Stand-in for the app's PHP backend (m.app.example/mobile/api_qd/...), used by tests and the start
// command; not part of the app.
// StubServer: the HTTP side. Serves /mobile/api_qd/<file>.php, /payment/..., /Upload.php, the WeChat
// sign-in stand-in (/sns/...) and placeholder files (/files/...); everything else is 404.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    private static final String API = "/mobile/api_qd/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        backend = new Backend(baseUrl, line -> {
            log.add(line);
            System.out.println(line);
        });
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given port (0 = any free port), bound to 127.0.0.1 only. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** For example "http://127.0.0.1:41234", with no trailing slash. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Lines logged so far, e.g. "SMS to 13800000000: code 123456". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) {
        try {
            route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) { // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = params(ex);
        Object result;
        if (path.startsWith(API) && path.indexOf('/', API.length()) < 0) result = backend.call(path.substring(API.length()), q);
        else if (path.equals("/payment/wxpayv3/index.php")) result = backend.pay(true, q);
        else if (path.equals("/payment/alipay/index.php")) result = backend.pay(false, q);
        else if (path.equals("/Upload.php")) result = backend.upload(q);
        else if (path.equals("/sns/oauth2/access_token")) result = backend.wxAccessToken(q);
        else if (path.equals("/sns/userinfo")) result = backend.wxUserInfo(q);
        else if (path.startsWith("/files/") && path.indexOf('/', 7) < 0) {
            file(ex, path.substring(7));
            return;
        } else result = Backend.NOT_FOUND;

        if (result == Backend.NOT_FOUND) send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/json; charset=utf-8",
                (result == Backend.NULL ? "null" : JSON.toJSONString(result)).getBytes(StandardCharsets.UTF_8));
    }

    /** Query parameters plus form-urlencoded body fields (body wins on a clash). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (type == null || type.contains("x-www-form-urlencoded")))
            parseForm(new String(body, StandardCharsets.UTF_8), q);
        return q;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Uploaded images, else a 4x4 PNG for any .png/.jpg/.jpeg name, else a few KB of bytes for .mp4,
     * else a line of text standing for an .apk. */
    private void file(HttpExchange ex, String name) throws IOException {
        String lower = name.toLowerCase();
        byte[] up = backend.uploaded(name);
        if (up != null) send(ex, 200, lower.endsWith(".png") ? "image/png" : "image/jpeg", up);
        else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) send(ex, 200, "image/png", png(name));
        else if (lower.endsWith(".mp4")) send(ex, 200, "video/mp4", mp4(name));
        else if (lower.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", ("placeholder " + name).getBytes(StandardCharsets.UTF_8));
        else send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] mp4(String name) { // an "ftyp" box, then a "free" box of bytes seeded by the name: 4096 bytes
        byte[] b = new byte[4096];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 0x0f, (byte) 0xe8, 'f', 'r', 'e', 'e'};
        new Random(name.hashCode()).nextBytes(b);
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
