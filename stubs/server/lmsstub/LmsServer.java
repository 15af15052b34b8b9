/*
 * Stand-in for the school LMS server (the real one cannot be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver with an in-memory store loaded from seed.json (beside this file). It does
 * the real work the app relies on: POST token checks the password and issues a bearer token;
 * api/* needs "Authorization: <token_type> <token>"; reads filter the store by the request's
 * parameters; writes change the store, so a later read shows them; unknown ids answer as the app's
 * models expect a failure.
 *
 * Start in-process with LmsServer.start(0) (a free port; then lms.server points at it), or alone:
 *   java -cp <test class path> lmsstub.LmsServer [port]
 * Each *Routes class registers the handlers of one area of the app.
 */
package lmsstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LmsServer {

    /** One request: path parameters, query and form fields, the JSON body and the signed-in user. */
    public static class Req {
        public String method, path;
        public final Map<String, String> params = new HashMap<>();
        public JsonElement body;
        public byte[] raw;
        public String contentType;
        public JsonObject user;

        /** A path, query or form parameter, matched ignoring case; null when absent. */
        public String param(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            if (body != null && body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                        return e.getValue().getAsString();
                    }
                }
            }
            return null;
        }

        public long num(String name, long def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public long userId() {
            return user.get("id").getAsLong();
        }
    }

    /** An answer with its own status code. */
    public static class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean auth;
        Handler handler;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static LmsServer running;

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity;
    private HttpServer http;
    public JsonObject store;
    public final List<String> log = new ArrayList<>();

    /** Starts the server once per JVM (0 = a free port) and points lms.server at it. */
    public static synchronized LmsServer start(int port) throws IOException {
        if (running == null) {
            LmsServer s = new LmsServer();
            s.reset();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool());
            s.http.start();
            running = s;
            System.setProperty("lms.server", s.baseUrl());
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        LmsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LMS server stand-in on " + s.baseUrl());
    }

    /** The seed files: seed.json (users, schools, the shared tables), then one per area. */
    private static final String[] SEEDS = {"seed", "seed-learning", "seed-schedule", "seed-exams", "seed-studenthome",
            "seed-messaging", "seed-activities", "seed-parent", "seed-teacher", "seed-principal", "seed-supervisor",
            "seed-community"};

    public LmsServer() {
        LoginRoutes.register(this);
        LearningRoutes.register(this);
        ScheduleRoutes.register(this);
        ExamsRoutes.register(this);
        StudentHomeRoutes.register(this);
        MessagingRoutes.register(this);
        ActivitiesRoutes.register(this);
        ParentRoutes.register(this);
        TeacherRoutes.register(this);
        PrincipalRoutes.register(this);
        SupervisorRoutes.register(this);
        CommunityRoutes.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Reloads the seed data and forgets the issued tokens. Tables of the same name are joined. */
    public synchronized void reset() {
        store = new JsonObject();
        for (String seed : SEEDS) {
            try (InputStream in = LmsServer.class.getResourceAsStream("/lmsstub/" + seed + ".json")) {
                JsonObject part = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (store.has(e.getKey()) && e.getValue().isJsonArray()) {
                        store.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        store.add(e.getKey(), e.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        tokens.clear();
        synchronized (log) {
            log.clear();
        }
    }

    /** True while a request is being answered or one was answered within the last quietMs. */
    public boolean busy(long quietMs) {
        return inFlight.get() > 0 || System.currentTimeMillis() - lastActivity < quietMs;
    }

    /** Registers a handler; path segments in braces are path parameters. */
    public void route(String method, String path, boolean auth, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.auth = auth;
        r.handler = handler;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]*)");
            r.names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        r.pattern = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
        routes.add(r);
    }

    public void route(String method, String path, Handler handler) {
        route(method, path, true, handler);
    }

    /** Issues a bearer token for the user. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            String uri = ex.getRequestURI().getRawPath();
            req.path = URLDecoder.decode(uri.replaceAll("^/+", "").replaceAll("/+$", ""), "UTF-8");
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            req.raw = readAll(ex.getRequestBody());
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(req.raw, StandardCharsets.UTF_8).trim();
            if (req.contentType != null && req.contentType.startsWith("multipart/")) {
                // uploads: the handler reads req.raw
            } else if (text.startsWith("{") || text.startsWith("[")) {
                req.body = JsonParser.parseString(text);
            } else {
                parseForm(text, req.params);
            }
            synchronized (log) {
                log.add(req.method + " " + req.path);
            }
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(req.path);
                if (r.method.equalsIgnoreCase(req.method) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                send(ex, 404, new JsonPrimitiveMessage("No HTTP resource was found that matches the request URI."));
                return;
            }
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            if (route.auth) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String[] parts = auth == null ? new String[0] : auth.trim().split("\\s+");
                synchronized (this) {
                    req.user = parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? tokens.get(parts[1]) : null;
                }
                if (req.user == null) {
                    send(ex, 401, new JsonPrimitiveMessage("Authorization has been denied for this request."));
                    return;
                }
            }
            Object answer;
            synchronized (this) {
                answer = route.handler.handle(req);
            }
            if (answer instanceof Reply) {
                send(ex, ((Reply) answer).status, ((Reply) answer).body);
            } else {
                send(ex, 200, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new JsonPrimitiveMessage("An error has occurred: " + e));
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** The error body the server framework writes: {"Message": "..."}. */
    static class JsonPrimitiveMessage {
        final String Message;

        JsonPrimitiveMessage(String message) {
            Message = message;
        }
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof byte[]) ? (byte[]) body
                : (body instanceof JsonElement ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---- store helpers ----

    /** The array of the store under key (created empty when absent). */
    public JsonArray table(String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }

    /** The first object of the table whose field equals value (compared as text); null if none. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** The objects of the table whose field equals value (compared as text). */
    public JsonArray where(String table, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    /** The next free id of a table. */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsLong());
        }
        return max + 1;
    }

    /**
     * An upload (multipart part "fileName"): refused unless its extension is one of kinds
     * (wrongKind) and it has at most maxMb megabytes; else kept in table under dir + its name.
     * Answers {status: {success, message, data: {relativePath}}}.
     */
    public JsonObject upload(Req req, List<String> kinds, String wrongKind, int maxMb, String table, String dir) {
        byte[][] part = new byte[1][];
        String name = multipartFile(req, "fileName", part);
        if (name == null || part[0] == null) return uploadReply(false, "لم يتم إرسال ملف", null);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (!kinds.contains(ext)) return uploadReply(false, wrongKind, null);
        if (part[0].length > maxMb * 1024L * 1024) return uploadReply(false, "يجب أن يكون حجم الملف اقل من " + maxMb + "MB", null);
        String path = dir + name.replaceAll("[^A-Za-z0-9._-]", "_");
        table(table).add(obj("path", path, "name", name, "userId", req.userId(),
                "size", part[0].length, "data", Base64.getEncoder().encodeToString(part[0])));
        return uploadReply(true, "", path);
    }

    private static JsonObject uploadReply(boolean ok, String message, String path) {
        JsonObject status = status(ok, message);
        status.add("data", path == null ? null : obj("relativePath", path));
        return obj("status", status);
    }

    /** The file name of the multipart part with this field name; its bytes go to into[0]. */
    private static String multipartFile(Req req, String field, byte[][] into) {
        if (req.contentType == null || !req.contentType.contains("boundary=")) return null;
        String boundary = "--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(req.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!head.contains("name=\"" + field + "\"")) continue;
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String body = part.substring(headEnd + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            into[0] = body.getBytes(StandardCharsets.ISO_8859_1);
            return m.find() ? m.group(1) : field;
        }
        return null;
    }

    /** {"success": ok, "message": message} */
    public static JsonObject status(boolean ok, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("success", ok);
        s.addProperty("message", message);
        return s;
    }

    /** A JSON object from alternating keys and values. */
    public static JsonObject obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return GSON.toJsonTree(m).getAsJsonObject();
    }

    /** A page of the array (pages count from 1). */
    public static JsonArray page(JsonArray all, long pageNumber, long pageSize) {
        JsonArray out = new JsonArray();
        long from = Math.max(0, (pageNumber - 1) * pageSize);
        for (long i = from; i < all.size() && i < from + pageSize; i++) out.add(all.get((int) i));
        return out;
    }

    public static int totalPages(JsonArray all, long pageSize) {
        return (int) ((all.size() + pageSize - 1) / pageSize);
    }
}
