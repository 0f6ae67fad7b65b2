/*
 * Stand-in for the panel server the app talks to: a small HTTP server on loopback (the JDK's
 * com.sun.net.httpserver) that answers from the data it keeps: its clients (each with a generated
 * tunnel config and an account), the sign-in mails it sent, its routing policy (served with an
 * ETag; If-None-Match gets 304) and the update it offers (with the APK it serves). Runs and
 * tests start it and point ApiSettings.apiBases at baseUrl(). Further panel calls are added with
 * route(method, path, handler) and keep their data in clients.
 */
package panel;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PanelServer implements AutoCloseable {
    /** One panel call: answers a request from the server's data. */
    public interface Route {
        Answer handle(HttpExchange exchange, Map<String, String> query) throws IOException;
    }

    /** An HTTP answer: status, JSON body (null for none; raw bytes when set) and extra headers. */
    public static final class Answer {
        public final int code;
        public final String body;
        public final Map<String, String> headers = new HashMap<>();
        public byte[] raw;

        public Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final String serverKey = key();
    /** The registered clients by client id; each a record of fields that the panel calls read and write. */
    public final Map<String, Map<String, Object>> clients = new ConcurrentHashMap<>();
    /** The sign-in mails sent, oldest first: each with "to" and the "client_id" it carries. */
    public final List<Map<String, String>> mails = Collections.synchronizedList(new ArrayList<>());
    private Map<String, Object> updateOffer;
    private byte[] updateApk;
    private Map<String, Object> network;
    private int policyVersion;

    private PanelServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        route("GET", "/api/v1/config", this::config);
        route("GET", "/api/v1/routing-policy", this::routingPolicy);
        route("POST", "/api/v1/register/email", this::registerEmail);
        route("POST", "/api/v1/register/client", (exchange, query) -> session(String.valueOf(body(exchange).get("client_id"))));
        route("GET", "/api/v1/session", (exchange, query) -> session(query.get("client_id")));
        route("GET", "/api/v1/update", this::update);
        route("GET", "/api/v1/update/apk", (exchange, query) -> {
            Answer answer = new Answer(updateApk == null ? 404 : 200, null);
            answer.raw = updateApk;
            return answer;
        });
        setRoutingPolicy(true, null, Arrays.asList("31.13.24.0/21", "157.240.0.0/16"), Arrays.asList("2a03:2880::/32"),
                Arrays.asList("example.com"));
    }

    public static PanelServer start() throws IOException {
        PanelServer panel = new PanelServer();
        panel.server.start();
        return panel;
    }

    /** "http://127.0.0.1:port", the API base to give the app. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The requests served so far, as "GET /path" plus " If-None-Match: x" when sent. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Registers a client with a fresh tunnel config of its own and returns its record. */
    public synchronized Map<String, Object> addClient(String clientId) {
        Map<String, Object> client = new ConcurrentHashMap<>();
        client.put("client_id", clientId);
        client.put("wireguard_ini", "[Interface]\nPrivateKey = " + key() + "\nAddress = 10.8.0." + (clients.size() + 2)
                + "/32\nDNS = 1.1.1.1\n\n[Peer]\nPublicKey = " + serverKey + "\nAllowedIPs = 0.0.0.0/0, ::/0\n"
                + "Endpoint = 127.0.0.1:51820\n");
        client.put("endpoint_host", "127.0.0.1");
        client.put("endpoint_port", 51820);
        client.put("status_code", "active");
        client.put("status_label", "Active");
        client.put("expires_at", Instant.now().plusSeconds(30L * 86400).toString().substring(0, 10));
        client.put("traffic", "0 GB / 100 GB");
        client.put("server_id", 1);
        clients.put(clientId, client);
        return client;
    }

    /** Replaces the routing policy; its version, time and checksum follow. */
    public synchronized void setRoutingPolicy(boolean enabled, String reason, List<String> ipv4, List<String> ipv6, List<String> domains) {
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("enabled", enabled);
        policy.put("reason", reason);
        policy.put("checksum", sha1(gson.toJson(Arrays.asList(ipv4, ipv6, domains))));
        policy.put("version", "v" + ++policyVersion);
        policy.put("updated_at", Instant.now().toString());
        policy.put("ipv4", ipv4);
        policy.put("ipv6", ipv6);
        policy.put("domains", domains);
        network = policy;
    }

    /** Offers an update to apps of any other version, serving apk at baseUrl()/api/v1/update/apk; null version withdraws it. */
    public synchronized void setUpdateOffer(String version, byte[] apk) {
        updateApk = apk;
        if (version == null) {
            updateOffer = null;
            return;
        }
        updateOffer = new LinkedHashMap<>();
        updateOffer.put("version", version);
        updateOffer.put("url", baseUrl() + "/api/v1/update/apk");
        updateOffer.put("sha256", hex("SHA-256", apk));
    }

    private synchronized Answer update(HttpExchange exchange, Map<String, String> query) {
        boolean offered = updateOffer != null && !updateOffer.get("version").equals(query.get("version"));
        return offered ? new Answer(200, gson.toJson(updateOffer)) : new Answer(204, null);
    }

    /** Mails the address its client id, registering a new client for an address not seen before. */
    private synchronized Answer registerEmail(HttpExchange exchange, Map<String, String> query) throws IOException {
        String email = String.valueOf(body(exchange).get("email")).trim();
        if (!email.contains("@")) {
            return new Answer(400, "{\"error\":\"invalid email\"}");
        }
        Map<String, Object> client = null;
        for (Map<String, Object> known : clients.values()) {
            client = email.equals(known.get("email")) ? known : client;
        }
        if (client == null) {
            client = addClient("c-" + key().replaceAll("[^A-Za-z0-9]", "").substring(0, 10).toLowerCase());
            client.put("email", email);
        }
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("to", email);
        mail.put("client_id", (String) client.get("client_id"));
        mails.add(mail);
        return new Answer(200, "{\"sent\":true}");
    }

    private Answer session(String clientId) {
        Map<String, Object> client = clientId == null ? null : clients.get(clientId);
        if (client == null) {
            return new Answer(404, "{\"error\":\"client not found\"}");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        for (String field : new String[]{"email", "status_label", "status_code", "expires_at", "traffic", "client_id", "server_id"}) {
            session.put(field, client.get(field));
        }
        return new Answer(200, gson.toJson(session));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange exchange) throws IOException {
        Map<String, Object> fields = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        return fields == null ? new HashMap<>() : fields;
    }

    private Answer config(HttpExchange exchange, Map<String, String> query) {
        Map<String, Object> client = clients.get(String.valueOf(query.get("client_id")));
        if (client == null) {
            return new Answer(404, "{\"error\":\"client not found\"}");
        }
        Map<String, Object> config = new LinkedHashMap<>();
        for (String field : new String[]{"wireguard_ini", "endpoint_host", "endpoint_port"}) {
            config.put(field, client.get(field));
        }
        return new Answer(200, gson.toJson(config));
    }

    private synchronized Answer routingPolicy(HttpExchange exchange, Map<String, String> query) {
        String body = gson.toJson(Collections.singletonMap("network", network));
        String etag = "\"" + sha1(body) + "\"";
        Answer answer = etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match")) ? new Answer(304, null) : new Answer(200, body);
        answer.headers.put("ETag", etag);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String etag = exchange.getRequestHeaders().getFirst("If-None-Match");
            requests.add(exchange.getRequestMethod() + " " + path + (etag != null ? " If-None-Match: " + etag : ""));
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            Answer answer = route == null ? new Answer(404, "{\"error\":\"no such call\"}") : route.handle(exchange, query);
            answer.headers.forEach(exchange.getResponseHeaders()::set);
            byte[] body = answer.raw != null ? answer.raw : answer.body == null ? new byte[0] : answer.body.getBytes(StandardCharsets.UTF_8);
            if (answer.body != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(answer.code, answer.body == null && answer.raw == null ? -1 : body.length);
            if (answer.body != null || answer.raw != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private String key() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String sha1(String text) {
        return hex("SHA-1", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
