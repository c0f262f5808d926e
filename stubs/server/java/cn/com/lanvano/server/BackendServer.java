// Stand-in for the app's backend: the HTTP server the app reaches through the JVM proxy properties.
package cn.com.lanvano.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Speaks the app's protocol (GlobalHttpHandlerImpl): a POST body arrives AES-encrypted and then
 * URL-encoded; every answer is the JSON of the HttpResponse shape, AES-encrypted. Requests come as
 * through a proxy, with absolute URLs for the placeholder hosts, and are routed by path alone. The
 * caller is known by its "token" cookie, the user's id encrypted with the same key. Stored files
 * (uploads, captcha images) are served as they are by GET /files/NAME; any other GET gets a plain
 * web page for the in-app browser.
 *
 * Start: {@code java cn.com.lanvano.server.BackendServer PORT}; the app then runs with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT. Tests: {@code new BackendServer().start(0)}.
 */
public final class BackendServer {
    static final String FILES = "/files/";
    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

    final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final Store store = new Store();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    public BackendServer() {
        AccountApi.register(this);
        CommonApi.register(this);
        SocialApi.register(this);
        FeedApi.register(this);
        FamilyApi.register(this);
        CpApi.register(this);
        RankApi.register(this);
        NearbyApi.register(this);
        RoomApi.register(this);
        WalletApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on port %d", port);
    }

    /** Starts on the port (0 picks a free one) and returns the port it listens on. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.createContext("/sns/", store.weChat::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The server's state, for tests that prepare it or read what was issued. */
    public Store store() {
        return store;
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    static void log(String format, Object... args) {
        System.out.println("[server " + LocalTime.now().format(LOG_TIME) + "] " + String.format(format, args));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith(FILES)) {
                serveFile(ex, path.substring(FILES.length()));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && !routes.containsKey(path)) {
                servePage(ex);
                return;
            }
            Reply reply = answer(ex, path);
            log("%s %s -> %d %s", ex.getRequestMethod(), path, reply.code, reply.code == Reply.SUCCESS ? "" : reply.msg);
            byte[] out = AesCodec.encrypt(gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            send(ex, 200, out);
        } catch (Exception e) {
            log("%s failed: %s", ex.getRequestURI(), e);
            send(ex, 500, new byte[0]);
        } finally {
            ex.close();
        }
    }

    private Reply answer(HttpExchange ex, String path) throws Exception {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            return Reply.fail(Store.CODE_NO_ENDPOINT, "接口不存在: " + path);
        }
        JsonObject body;
        try {
            body = decode(readBody(ex.getRequestBody()));
        } catch (Exception e) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "请求无法解析");
        }
        Call call = new Call(store, body, host(ex), tokenUserId(ex));
        synchronized (store) {
            try {
                return endpoint.handle(call);
            } catch (Reply.Failure f) {
                return Reply.fail(f.code, f.getMessage());
            }
        }
    }

    private static JsonObject decode(String raw) throws Exception {
        if (raw.trim().isEmpty()) {
            return new JsonObject();
        }
        String json = AesCodec.decrypt(URLDecoder.decode(raw, "utf-8"));
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The host of the URL the app asked for: from the absolute request URI, else the Host header. */
    private static String host(HttpExchange ex) {
        URI uri = ex.getRequestURI();
        if (uri.getHost() != null) {
            return uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        }
        String header = ex.getRequestHeaders().getFirst("Host");
        return header != null ? header : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    /** The user id in the "token" cookie, or null when there is none or it does not decrypt. */
    private static Integer tokenUserId(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals("token")) {
                    try {
                        return Integer.valueOf(AesCodec.decrypt(pair.substring(eq + 1).trim()).trim());
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.file(name);
        }
        log("GET %s%s -> %s", FILES, name, bytes == null ? "404" : "200");
        if (bytes == null) {
            send(ex, 404, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", CommonApi.imageType(bytes));
        send(ex, 200, bytes);
    }

    /** The app's web pages (agreements, reports, banners): one plain page that the bridge closes. */
    private void servePage(HttpExchange ex) throws IOException {
        log("GET %s -> page", ex.getRequestURI());
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + host(ex) + "</title></head><body>"
                + "<p>" + host(ex) + ex.getRequestURI().getPath() + "</p>"
                + "<button onclick=\"android.close()\">关闭</button></body></html>";
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(ex, 200, page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
