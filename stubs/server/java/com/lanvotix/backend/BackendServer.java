/*
 * Stand-in for the app's backend server, which cannot be had. A small program written only from
 * the calls the app makes; it is not the real server.
 * JDK HttpServer + Gson, state in memory, seeded from /backend-data.json on the class path.
 *
 * Run: java -cp <classes>:<gson.jar> com.lanvotix.backend.BackendServer [port]   (default 8080)
 * Tests: BackendServer s = BackendServer.start(0); ... s.port(), s.lastCode(mobile) ... s.stop();
 */
package com.lanvotix.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final String PREFIX = "/prod-api";

    private final HttpServer http;
    private final ExecutorService pool;
    private final BackendApi api;

    private BackendServer(HttpServer http, ExecutorService pool, BackendApi api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts a fresh server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        // Idle connections are kept 90 s, as a typical server keeps them longer than the app's
        // OkHttp pool (60 s); the JDK server's own 30 s closes connections the app then reuses.
        System.setProperty("sun.net.httpserver.idleInterval", "90");
        BackendApi api = new BackendApi();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool, api);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base url the app's ServiceConstant.base_url should take, e.g. http://127.0.0.1:8080/prod-api */
    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Latest code made for this mobile (any type), or null. */
    public String lastCode(String mobile) {
        return api.lastCode(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        BackendApi.Reply reply;
        try {
            BackendApi.Req req = read(ex);
            reply = req == null ? BackendApi.fail(404, "接口不存在") : api.handle(req);
            if (req == null) {
                reply.status = 404;
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = BackendApi.fail(500, "服务器内部错误");
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static BackendApi.Req read(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(PREFIX + "/")) {
            return null;
        }
        BackendApi.Req req = new BackendApi.Req();
        req.method = ex.getRequestMethod();
        req.path = path.substring(PREFIX.length());
        req.token = ex.getRequestHeaders().getFirst("token");
        req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        req.body = readAll(ex.getRequestBody());
        req.params = query(ex.getRequestURI().getRawQuery());
        return req;
    }

    /** Query string to a map. A name with no '=' (OkHttp's null value) gives "". */
    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(name, value);
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The part named `file` of a multipart/form-data body, as a form upload handler reads it:
     * {filename, bytes}, or null (any other body, multipart/mixed included).
     */
    static Object[] multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            return null;
        }
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 maps every byte to one char, so indexes are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int headStart = pos + delimiter.length();
            if (text.startsWith("--", headStart)) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(text.substring(headStart, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                String filename = "file";
                int f = head.indexOf("filename=\"");
                if (f >= 0) {
                    filename = head.substring(f + 10, head.indexOf('"', f + 10));
                }
                byte[] data = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                return new Object[]{filename, data};
            }
            pos = next + 2;
        }
        return null;
    }
}
