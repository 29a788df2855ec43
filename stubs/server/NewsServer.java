// Stand-in for the app's news API server (the real host can't be had here).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves GET /apps and GET /contents/<uuid> from JSON files of a folder, and POST /subscribe.
 */
public class NewsServer {
    private final HttpServer server;
    private final File folder;

    public NewsServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (method.equals("POST") && path.equals("/subscribe")) {
            Map<String, String> form = new HashMap<>();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            boolean ok = !form.getOrDefault("name", "").isEmpty() && !form.getOrDefault("email", "").isEmpty();
            send(ex, ok ? 200 : 400, "text/plain", ok ? UUID.randomUUID().toString() : "missing field");
            return;
        }
        File file = null;
        if (method.equals("GET") && path.equals("/apps")) {
            file = new File(folder, "apps.json");
        } else if (method.equals("GET") && path.matches("/contents/[\\w-]+")) {
            file = new File(folder, "contents/" + path.substring(10) + ".json");
        }
        if (file == null || !file.isFile()) {
            send(ex, 404, "text/plain", "not found");
        } else {
            send(ex, 200, "application/json", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new NewsServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("NewsServer on http://127.0.0.1:" + args[0]);
    }
}
