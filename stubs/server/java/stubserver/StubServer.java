/*
 * Stand-in for the app's servers (the REST servers behind ApiClient's apps/ng/lt/mg hosts and
 * the URLs of params.ApiUrlBuilder, the GraphQL login server of GraphqlApiConnect, the photo
 * domain, the web-app pages that the WebView screens load, and the chat socket), for tests and
 * local runs: one JDK HttpServer on a free loopback port answering from a Store of members
 * (stubs/server/stub-data.json), plus a Socket.IO chat server (ChatSocket). Start it in the same
 * JVM with StubServer.start() (returns the base URL), stop it with StubServer.stop().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

    private static StubServer running;

    private final HttpServer http;
    private final ChatSocket chat;
    public final Store store;
    private final GraphQl graphQl;
    private final Rest rest;

    private StubServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        graphQl = new GraphQl(this, store);
        rest = new Rest(this, store);
        http.createContext("/", this::handle);
        http.start();
        chat = new ChatSocket(store);
        chat.start();
    }

    /** Starts the server (once per JVM) and returns its base URL, e.g. http://127.0.0.1:40123/ */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer(Store.load());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running.baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.chat.stop();
            running = null;
        }
    }

    /** The running server (its store can be read by tests), or null. */
    public static synchronized StubServer get() { return running; }

    /** The last OTP sent for a matri id, phone number or e-mail (what an SMS would carry). */
    public static String lastOtp(String userId) {
        return running == null ? null : running.store.otps.get(userId.toUpperCase());
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stub server: " + start() + "  chat socket: " + running.chatUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() { return "http://" + hostPort() + "/"; }

    public String hostPort() { return "127.0.0.1:" + http.getAddress().getPort(); }

    public String chatUrl() { return "http://127.0.0.1:" + chat.port(); }

    /** Whether the member has a chat socket open. */
    boolean chatOnline(String matriId) { return chat.online().contains(matriId); }

    /** The app sends the password as typed (GraphQL) or as its own encoded form (registration). */
    boolean passwordMatches(JsonObject m, String password) {
        return password != null && !password.isEmpty()
                && (password.equals(Store.str(m, "PASSWORD")) || password.equals(Store.str(m, "PASSWORD_SENT")));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Headers h = ex.getRequestHeaders();
            String type = h.getFirst("Content-Type") == null ? "" : h.getFirst("Content-Type");

            if (path.startsWith("/photos/")) {
                photo(ex, path);
                return;
            }
            // web pages; /appviewprofile/fresh-app.php is the chat assistant's page (ExploreWebViewActivity)
            if ("GET".equals(method) && (path.startsWith("/webview") || path.endsWith(".html") || path.equals("/appviewprofile/fresh-app.php"))) {
                html(ex, path);
                return;
            }
            // the card gateway's page (WebViewActivity posts the order to it): it takes no payment and offers the other ways to pay
            if ("POST".equals(method) && path.endsWith("/mob_payment_redirect.php")) {
                gateway(ex);
                return;
            }
            if ("POST".equals(method) && type.contains("json") && (path.equals("/") || path.startsWith("/graphql"))) {
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                send(ex, 200, "application/json", graphQl.answer(req, h.getFirst("bearer")).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (type.startsWith("multipart/")) Multipart.parse(type, body, params, files);
            else if (!type.contains("json")) parseForm(new String(body, StandardCharsets.UTF_8), params);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, java.util.List<String>> e : h.entrySet())
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            JsonObject answer = rest.answer(path, params, headers, files);
            send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void photo(HttpExchange ex, String path) throws IOException {
        // /photos/<MATRIID>/<n>.png
        String[] parts = path.split("/");
        String id = parts.length > 2 ? parts[2] : "";
        String key = id + "/" + (parts.length > 3 ? parts[3].replace(".png", "") : "1");
        byte[] img = store.photos.get(key);
        // /photos/<MATRIID>/story.png: the first photo of the member's success story
        if (img == null && key.endsWith("/story") && store.storyPhotos.containsKey(id)) img = store.storyPhotos.get(id).get(0);
        // /photos/promos/<name>.png and /photos/banners/<id>.png: an image of the dashboard's promotions and the safety
        // guide (settings) or a wedding service's banner, one colour a name
        if (img == null && (id.equals("promos") || id.equals("banners"))) img = placeholder(new Color(Color.HSBtoRGB((key.hashCode() & 0xFF) / 255f, 0.6f, 0.7f)));
        if (img == null) {
            JsonObject m = store.member(id);
            if (m == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            img = placeholder("F".equals(Store.str(m, "GENDER")) ? new Color(0xE91E63) : new Color(0x3F51B5));
        }
        send(ex, 200, "image/png", img);
    }

    static byte[] placeholder(Color color) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage b = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = b.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 120, 160);
        g.setColor(color);
        g.fillOval(35, 25, 50, 50);
        g.fillRoundRect(20, 85, 80, 75, 30, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(b, "png", out);
        return out.toByteArray();
    }

    private void html(HttpExchange ex, String path) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(path) + "</title></head>"
                + "<body><h3>" + escape(path) + "</h3><p>Page of the stand-in server.</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The gateway's unpaid page: each choice calls the app's bridge (ReturntoAppResponse.raResponse) with its Result. */
    private void gateway(HttpExchange ex) throws IOException {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head>"
                + "<body><h3>Payment not completed</h3><p>Pay another way:</p>");
        String[][] choices = {{"RETURNCALL", "Call us"}, {"RETURNDEBIT", "Debit card"}, {"RETURNDOOR", "Doorstep collection"}, {"RETURNNET", "Net banking"}};
        for (String[] c : choices)
            page.append("<p><a href=\"#\" onclick=\"ReturntoAppResponse.raResponse('{&quot;Result&quot;:&quot;").append(c[0])
                    .append("&quot;}')\">").append(c[1]).append("</a></p>");
        send(ex, 200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
