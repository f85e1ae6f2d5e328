/*
 * Stand-in for the app's backend servers, which can't be had here: not the real backend.
 * A small HTTP server on a loopback port that answers each request from a data folder
 * (<folder>/<url path>.json), serves a file the folder holds at the path itself as a file host
 * does (its length, also on HEAD, and a byte range answered 206), answers a path with no file
 * with the success envelope and no data, and appends every request (method, path, parameters)
 * to <folder>/requests.log. No per-endpoint logic.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** What the app's clients take as success when a path has no data file. */
    static final String EMPTY_SUCCESS = "{\"code\":1,\"msg\":\"\",\"message\":\"\"}";

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final File folder;
    private HttpServer server;

    public BackendServer(File folder) {
        this.folder = folder;
    }

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        StringBuilder params = new StringBuilder(query == null ? "" : query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty() && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.append(params.length() > 0 ? "&" : "").append(body);
        }
        log(exchange.getRequestMethod() + " " + path + " " + params + "\n");

        File file = new File(folder, path + ".json");
        boolean json = inFolder(file);
        File held = new File(folder, path);
        if (!json && inFolder(held)) {
            serveFile(exchange, held);
            return;
        }
        byte[] answer = json
                ? Files.readAllBytes(file.toPath())
                : EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private boolean inFolder(File file) throws IOException {
        return file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath());
    }

    /** Answers as a file host: the whole file, or the one byte range a Range header asks for. */
    private static void serveFile(HttpExchange exchange, File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) {
                    to = Math.min(to, Integer.parseInt(m.group(2)));
                }
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        String type = Files.probeContentType(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = to - from + 1;
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, length);
        }
    }

    private synchronized void log(String line) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(folder, "requests.log"), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Runs the server on its own: java backend.BackendServer <data folder> */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(new File(args[0]));
        System.out.println(backend.start());
    }
}
