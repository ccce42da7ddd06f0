/*
 * Replacement for the vendor's backend (which can't be had): a small HTTP server on this machine
 * (JDK com.sun.net.httpserver + Gson) that the tests and the start run in-process. This file holds
 * the HTTP side (parsing queries, forms and multipart bodies, the {code, message, data} envelope,
 * the request log) and the accessors tests use; Api.java serves the endpoints, Store.java the data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One request as received: method, path (no leading slash), all text params, uploaded file names. */
    public record Received(String method, String path, Map<String, String> params, String authorization,
                           List<String> fileNames) {
        public String param(String key) { return params.get(key); }
    }

    /** One uploaded file part. */
    public record Part(String field, String fileName, String contentType, byte[] bytes) { }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Store store;
    private final Api api;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        api = new Api(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback interface; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stub could not start: " + e, e);
        }
    }

    public String baseUrl() { return baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- accessors for tests

    /** The data behind the server (users, records, codes, tokens, uploads). */
    public Store store() { return store; }

    /** Every request received so far, oldest first. */
    public List<Received> requests() {
        synchronized (received) { return new ArrayList<>(received); }
    }

    /** The requests received for one path (e.g. "core/login"). */
    public List<Received> requests(String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : requests()) if (r.path().equals(path)) out.add(r);
        return out;
    }

    /** The last request received for a path, or null. */
    public Received lastRequest(String path) {
        List<Received> l = requests(path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The last SMS code issued for a phone, or null. */
    public String lastSmsCode(String phone) { return store.smsCode(phone); }

    /** Stored uploads: relative path (as answered to the app) → bytes. */
    public Map<String, byte[]> uploads() { return store.uploads(); }

    /** A copy of one record of a seed collection (e.g. "families", "devices", "warnings") by its id. */
    public JsonObject record(String collection, String id) { return store.copyOf(collection, id); }

    /** A copy of a whole seed collection as it stands now. */
    public JsonArray records(String collection) { return store.list(collection).deepCopy(); }

    /** A copy of a user's record (account, password, status, info, body, data) by account. */
    public JsonObject user(String account) { return store.copyOfUser(account); }

    /** Issues a QR-login id, as a web login page would show it ("QRCODE_LOGIN:<id>"). */
    public String issueLoginQr() { return store.issueLoginQr(); }

    /** Forgets every token issued, so the next request with one gets code 401. */
    public void expireTokens() { store.expireTokens(); }

    // ---------------------------------------------------------------- HTTP side

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            List<Part> parts = new ArrayList<>();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, boundary(ex.getRequestHeaders().getFirst("Content-Type")), params, parts);
            } else if (type.contains("json") && body.length > 0) {
                JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (el.isJsonObject()) for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet())
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                params.putIfAbsent("json", el.toString());
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            List<String> names = new ArrayList<>();
            for (Part p : parts) names.add(p.fileName());
            received.add(new Received(ex.getRequestMethod(), path, Collections.unmodifiableMap(params), auth, names));

            if (path.startsWith("h5/") || path.equals("h5")) {
                send(ex, 200, "text/html; charset=utf-8", h5Page(path, params).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith(Store.FILES) && ex.getRequestMethod().equals("GET")) {
                Store.FileEntry f = store.file(path.substring(Store.FILES.length()));
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType(), f.bytes());
                return;
            }
            Api.Req req = new Api.Req(ex.getRequestMethod(), path, params, parts, auth);
            JsonObject env = api.serve(req);
            int status = env.get("code").getAsInt() == Api.NOT_FOUND ? 404 : 200;
            send(ex, status, "application/json; charset=utf-8", store.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject env = Api.envelope(Api.SERVER_ERROR, "服务器内部错误: " + e.getMessage(), null);
            send(ex, 500, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A minimal page for any H5 path, so a web view has something to show. */
    private static String h5Page(String path, Map<String, String> params) {
        String title = path.substring(path.lastIndexOf('/') + 1).replace("&", "&amp;").replace("<", "&lt;");
        String query = params.toString().replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3 id=\"title\">" + title + "</h3><p id=\"path\">/" + path.replace("<", "&lt;")
                + "</p><p id=\"params\">" + query + "</p></body></html>";
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                String b = piece.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    /** multipart/form-data: parts with a filename become files, the others text params. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Part> parts) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) { pos = next; continue; }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename"), ctype = "application/octet-stream";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            if (file != null) parts.add(new Part(name, file, ctype, content));
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
