/*
 * Stand-in for the marketplace backend (the API the app calls through its Retrofit interfaces,
 * DbaRestApi and the others): a small HTTP server on 127.0.0.1 that answers the endpoints the app's
 * jobs call, from the in-memory Store that the requests change.
 *
 * Sign-in: POST /oauth/token (form grant_type=password, username = e-mail, password), which the sign-in
 * stand-in calls, answers {"access_token", "user_id"}; requests that need a signed-in user carry
 * "Authorization: Bearer <token>" and get 401 without a valid one.
 * Payments stay unpaid; only markPaymentPaid, called by a test, pays one.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer other than JSON with status 200 or an empty 204. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Ends a request with an error status and a {"message": ...} body (or the given body). */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;

        Fail(int status, String message) {
            this(status, message, Json.o("message", message));
        }

        Fail(int status, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    /** One request: its path values, query, body and signed-in user. */
    static final class Call {
        final String method;
        final Map<String, String> params;
        final Map<String, List<String>> query;
        final byte[] body;
        final String contentType;
        final Store.User user;
        /** This server's address as the app reached it, ending in '/'. */
        final String base;

        Call(String method, Map<String, String> params, Map<String, List<String>> query, byte[] body, String contentType, Store.User user, String base) {
            this.method = method;
            this.params = params;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.user = user;
            this.base = base;
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Integer qi(String key) {
            String v = q(key);
            try {
                return v == null || v.isBlank() ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Not a number: " + key);
            }
        }

        Double qd(String key) {
            String v = q(key);
            try {
                return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Not a number: " + key);
            }
        }

        String p(String key) {
            return params.get(key);
        }

        int pi(String key) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found: " + params.get(key));
            }
        }

        JsonObject json() {
            try {
                return Json.parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "Body is not JSON");
            }
        }

        /** The signed-in user; 401 when the request has no valid token. */
        Store.User me() {
            if (user == null) throw new Fail(401, "Sign-in required");
            if (user.blocked) throw new Fail(403, "User is blocked");
            return user;
        }

        Integer userId() {
            return user == null ? null : user.id;
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    /** A server over SampleData's starting data. */
    public BackendServer() {
        this(SampleData.create());
    }

    public BackendServer(Store store) {
        this.store = store;
        route("POST", "oauth/token", this::signIn);
        route("GET", "stub/pictures/{id}", c -> {
            Store.Picture p = store.pictures.get(c.p("id"));
            if (p == null) throw new Fail(404, "No picture " + c.p("id"));
            return new Reply(200, p.contentType, p.data);
        });
        new SearchEndpoints(this, store);
        new ListingEndpoints(this, store);
        new UserEndpoints(this, store);
        new MessageEndpoints(this, store);
        new ShippingEndpoints(this, store, new SyiEndpoints(this, store));
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        // Started from a daemon thread, so the server's own dispatcher thread is a daemon too and
        // never keeps a test's JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The data the server answers from; hold its lock while changing it. */
    public Store store() {
        return store;
    }

    /** Signs a user in (by id, e-mail or name) and returns the token, as POST /oauth/token does. */
    public String tokenFor(String user) {
        synchronized (store) {
            Store.User u = findUser(user);
            if (u == null) throw new IllegalArgumentException("No user " + user);
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, u.id);
            return token;
        }
    }

    /** Marks a payment paid: the payment provider's part, which only a test may play. */
    public void markPaymentPaid(String paymentId) {
        synchronized (store) {
            Store.Payment p = store.payments.get(paymentId);
            if (p == null) throw new IllegalArgumentException("No payment " + paymentId);
            p.paid = true;
        }
    }

    /** The sign-in stand-in's password grant: form username (e-mail) and password. */
    private Object signIn(Call c) {
        Map<String, List<String>> form = query(new String(c.body, StandardCharsets.UTF_8));
        if (!"password".equals(first(form, "grant_type"))) {
            throw new Fail(400, "unsupported_grant_type", Json.o("error", "unsupported_grant_type"));
        }
        String email = first(form, "username");
        Store.User u = email == null ? null : findUser(email);
        if (u == null || u.password == null || !u.password.equals(first(form, "password"))) {
            throw new Fail(401, "invalid_grant", Json.o("error", "invalid_grant", "error_description", "Forkert e-mail eller adgangskode."));
        }
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, u.id);
        return Json.o("access_token", token, "token_type", "Bearer", "user_id", String.valueOf(u.id));
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private Store.User findUser(String name) {
        for (Store.User u : store.users.values()) {
            if (String.valueOf(u.id).equals(name) || name.equalsIgnoreCase(u.email) || name.equalsIgnoreCase(u.name)) return u;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] segments = split(ex.getRequestURI().getRawPath());
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            boolean pathKnown = false;
            for (Route r : routes) {
                if (match(r.segments, segments, params)) {
                    pathKnown = true;
                    if (r.method.equals(ex.getRequestMethod())) {
                        route = r;
                        break;
                    }
                }
                params.clear();
            }
            if (route == null) throw new Fail(pathKnown ? 405 : 404, "No endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            Object result;
            synchronized (store) {
                Call call = new Call(ex.getRequestMethod(), params, query(ex.getRequestURI().getRawQuery()), body,
                        ex.getRequestHeaders().getFirst("Content-Type"), signedIn(ex.getRequestHeaders().get("Authorization")), base);
                result = route.handler.handle(call);
            }
            if (result == null) reply = new Reply(204, null, new byte[0]);
            else if (result instanceof Reply r) reply = r;
            else reply = Reply.json(200, (JsonElement) result);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body);
        } catch (Exception e) {
            reply = Reply.json(500, Json.o("message", String.valueOf(e)));
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean empty = reply.status == 204 || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Store.User signedIn(List<String> authorization) {
        if (authorization == null) return null;
        for (String h : authorization) {
            if (h.regionMatches(true, 0, "Bearer ", 0, 7)) {
                Integer id = store.tokens.get(h.substring(7).trim());
                if (id != null) return store.users.get(id);
            }
        }
        return null;
    }

    private static String[] split(String path) {
        String p = path == null ? "" : path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static boolean match(String[] pattern, String[] path, Map<String, String> params) {
        if (pattern.length != path.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            String seg = decode(path[i]);
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), seg);
            else if (!pattern[i].equalsIgnoreCase(seg)) return false;
        }
        return true;
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Runs the server alone: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer().start(port);
        System.out.println("Backend stand-in listening on " + server.url());
        Thread.currentThread().join();
    }
}
