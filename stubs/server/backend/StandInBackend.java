/*
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server on 127.0.0.1. Each
 * path answers {"code":200,"message":...,"data":...} from the routes that the run or test hands it;
 * an unknown path answers HTTP 404 with code 404. Every request is recorded (method, path, query,
 * body, Authorization header) so a test can read what the app sent.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInBackend {

    /** One request as the app sent it. Paths are relative to the base URL, without a leading "/". */
    public static class Recorded {
        public final String method, path, query, body, authorization;

        Recorded(String method, String path, String query, String body, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static StandInBackend instance;

    private final HttpServer server;
    private final Map<String, String> routes = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new ArrayList<>();

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The one server of this run. The app's API reads its base URL once, so every test shares it;
     * reset() clears routes and records between tests.
     */
    public static synchronized StandInBackend get() {
        if (instance == null) {
            try {
                instance = new StandInBackend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void reset() {
        routes.clear();
        requests.clear();
    }

    /** Answers path (any method) with code 200 and the given data, a JSON text. */
    public void route(String path, String dataJson) {
        answer(path, 200, "操作成功", dataJson);
    }

    /** Answers path (any method) with this code, message and data (a JSON text, or null). */
    public void answer(String path, int code, String message, String dataJson) {
        routes.put(path, "{\"code\":" + code + ",\"message\":" + quote(message) + ",\"data\":"
                + (dataJson == null ? "null" : dataJson) + "}");
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests sent to path, oldest first. */
    public synchronized List<Recorded> requests(String path) {
        List<Recorded> found = new ArrayList<>();
        for (Recorded r : requests) {
            if (r.path.equals(path)) found.add(r);
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = read(exchange.getRequestBody());
        synchronized (this) {
            requests.add(new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    body, exchange.getRequestHeaders().getFirst("Authorization")));
        }
        String answer = routes.get(path);
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = "{\"code\":404,\"message\":" + quote("no route: " + path) + ",\"data\":null}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
