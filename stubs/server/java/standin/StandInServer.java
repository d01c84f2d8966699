/*
 * Stand-in for the servers that the app names by host (update feed, theme, wallpaper, sticker and
 * emoji stores and their files, translation), which can't be reached here. An HTTPS server on port
 * 443 of a free loopback address, with the self-signed key that the build makes for the host names
 * in stubs/server/hosts. The JVM reaches it through the app's own URLs: the pom hands the JVM a
 * hosts file (-Djdk.net.hosts.file), which start() points at the address it bound, and a trust
 * store that holds the key's certificate. It serves the files under stubs/server/data/<host>/<path>
 * with their Content-Length; translation answers with the text it was given (there is no
 * translation engine here). Tests may replace or remove a reply with put(url, body).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    public static final char[] PASSWORD = "standin".toCharArray();
    private static StandInServer running;

    private final File base = new File(System.getProperty("basedir", "."));
    private final File data = new File(base, "stubs/server/data");
    /** Replies that tests set, by URL; an empty Optional answers 404. */
    private final Map<String, Optional<byte[]>> replies = new ConcurrentHashMap<>();
    /** Every URL asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpsServer server;

    /** Starts the server once for this JVM and points the hosts file at it. */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            running = new StandInServer();
            running.bind();
        }
        running.replies.clear();
        return running;
    }

    public void put(String url, String body) {
        replies.put(url, Optional.ofNullable(body).map(b -> b.getBytes(StandardCharsets.UTF_8)));
    }

    private void bind() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(base, "target/standin/server.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Port 443 of 127.0.0.1 may be held by another program or another run: take the first free
        // loopback address from a point that differs from run to run.
        int first = 2 + (int) (ProcessHandle.current().pid() % 250);
        for (int i = 0; server == null && i < 250 * 250; i++) {
            int n = (first + i) % (250 * 250);
            InetAddress address = InetAddress.getByAddress(new byte[] {127, 0, (byte) (n / 250 + 1), (byte) (n % 250 + 2)});
            try {
                server = HttpsServer.create(new InetSocketAddress(address, 443), 16);
            } catch (IOException inUse) {
                server = null;
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        String ip = server.getAddress().getAddress().getHostAddress();
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String host : Files.readAllLines(new File(base, "stubs/server/hosts").toPath())) {
            if (!host.isBlank()) hosts.append(ip).append(' ').append(host.trim()).append('\n');
        }
        Files.writeString(new File(System.getProperty("jdk.net.hosts.file")).toPath(), hosts);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        URI uri = exchange.getRequestURI();
        String url = "https://" + host + uri.getRawPath();
        requests.add(url);
        byte[] body;
        if (replies.containsKey(url)) {
            body = replies.get(url).orElse(null);
        } else if (host.equals("translate.yandex.net") && uri.getPath().endsWith("/translate")) {
            body = translate(uri.getRawQuery());
        } else {
            File file = new File(data, host + uri.getPath());
            boolean inside = file.getCanonicalPath().startsWith(data.getCanonicalPath() + File.separator);
            body = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type(uri.getPath()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A translation reply that gives back the text it was asked to translate. */
    private static byte[] translate(String query) {
        JsonObject reply = new JsonObject();
        JsonArray texts = new JsonArray();
        reply.addProperty("code", 200);
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("lang")) reply.addProperty("lang", value);
            if (kv[0].equals("text")) texts.add(value);
        }
        reply.add("text", texts);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String type(String path) {
        if (path.endsWith(".json") || path.endsWith("/translate")) return "application/json; charset=utf-8";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".gif")) return "image/gif";
        return "image/png";
    }
}
