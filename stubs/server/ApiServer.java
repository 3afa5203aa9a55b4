// A small replacement for the app's backend: an HTTP server on the loopback address that answers
// api.php (routed by c and a, GET or POST, always 200 with UTF-8 JSON; the work is in Backend) and
// serves the media and pages the answers name from stubs/server/www, plus uploaded files.
// Start: mvn -q compile exec:java -Dexec.mainClass=server.ApiServer -Dexec.args=PORT
// Tests: ApiServer.start(0) returns the bound port; ApiServer.stop().
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    /**
     * Resolved against the working directory when the class loads, so seed.json and www are found
     * only when the process starts in the folder that holds stubs.
     */
    static final Path DIR = Paths.get("stubs", "server").toAbsolutePath();
    private static final Path WWW = DIR.resolve("www");
    /**
     * Used with lookingAt, so only strings that begin with one of these folders are rewritten;
     * "/media/a.mp3" or a full http address is left alone.
     */
    private static final Pattern LOCAL = Pattern.compile("(media|h5|upload)/");
    /**
     * One range only, "bytes=100-" or "bytes=100-199"; a suffix range such as "bytes=-500" or a
     * list of ranges fails the match, and the whole file goes out with 200.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)", Pattern.CASE_INSENSITIVE);
    /**
     * Keyed by the text after the last dot and case-sensitive, so "clip.MP4" gets
     * application/octet-stream.
     */
    private static final Map<String, String> TYPES = Map.of("mp3", "audio/mpeg", "mp4", "video/mp4",
            "png", "image/png", "jpg", "image/jpeg", "html", "text/html; charset=utf-8");

    private static HttpServer server;
    private static ExecutorService executor;

    /** 在本机回环地址上启动（port 为 0 时取空闲端口），数据从种子文件重新载入；返回实际端口 */
    public static synchronized int start(int port) throws IOException {
        // Stopping first lets start replace a running server; each start builds a new Backend, so
        // accounts, codes and uploads from the last run are dropped.
        stop();
        Backend backend = new Backend(DIR.resolve("seed.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The longest matching context wins, so /api.php goes to api and every other path to file;
        // sharing one Backend lets file serve what an upload stored.
        server.createContext("/api.php", exchange -> api(exchange, backend));
        server.createContext("/", exchange -> file(exchange, backend));
        // Requests run on many threads, which is why Backend.answer is synchronized and uploads is
        // a concurrent map.
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://127.0.0.1:" + port
                + " (run the app with -Dpanda.api.host=http://127.0.0.1:" + port + ")");
    }

    private static void api(HttpExchange exchange, Backend backend) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // Parameters come only from the URL query; a POST form body reaches Backend only as bytes.
        // Pairs with no '=' or with an empty key are dropped, a repeated key keeps its last value,
        // and values are decoded and then trimmed: "mobile=%20123" gives "123".
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), decode(pair.substring(eq + 1)).trim());
        }
        JsonElement answer = absolute(backend.answer(query, exchange.getRequestBody().readAllBytes()), base(exchange));
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Always 200; failures travel in the JSON ecode.
        send(exchange, 200, body, 0, body.length);
    }

    /** 媒体与页面：先找上传的文件，再找 www 下的文件；支持 Range 续传 */
    private static void file(HttpExchange exchange, Backend backend) throws IOException {
        // getPath is already decoded, and without the leading slash it matches Backend.uploads
        // keys. Those are checked first, so an upload hides a www file of the same name.
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] data = backend.uploads.get(path);
        // A path that climbs out of www, such as "../seed.json", fails startsWith after normalize
        // and gets 404.
        Path file = WWW.resolve(path).normalize();
        if (data == null && file.startsWith(WWW) && Files.isRegularFile(file)) data = Files.readAllBytes(file);
        if (data == null) {
            send(exchange, 404, new byte[0], 0, 0);
            return;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1);
        exchange.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(extension, "application/octet-stream"));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range.trim());
        if (!m.matches()) {
            send(exchange, 200, data, 0, data.length);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        // The end is clamped to the last byte: for 1000 bytes, "bytes=900-2000" gives
        // 900-999/1000, 100 bytes, with 206.
        int to = m.group(2).isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(m.group(2)), data.length - 1);
        // A start at or past the end, e.g. "bytes=1000-" on 1000 bytes, leaves to below from. An
        // empty file makes to -1, so every range on it gets 416.
        if (from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            send(exchange, 416, new byte[0], 0, 0);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        send(exchange, 206, data, from, to - from + 1);
    }

    private static void send(HttpExchange exchange, int status, byte[] data, int from, int length) throws IOException {
        // Here -1 means no body and 0 would mean chunked, so a zero length must become -1; a 200
        // for an empty file therefore sends no body.
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data, from, length);
        }
    }

    /** 服务器自己的地址：取请求的 Host，没有时用本机回环地址和端口 */
    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    /** 把 media/、h5/、upload/ 开头的相对路径换成本服务器下的绝对地址（不改动原数据） */
    private static JsonElement absolute(JsonElement e, String base) {
        // Copies rather than edits because Backend hands out seed elements directly (advert,
        // gaofenci). Editing them in place would change the seed and prefix the same path again on
        // the next request.
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), absolute(entry.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && LOCAL.matcher(e.getAsString()).lookingAt()) {
            return new JsonPrimitive(base + "/" + e.getAsString());
        }
        return e;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
