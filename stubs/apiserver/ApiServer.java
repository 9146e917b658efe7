// Stand-in of the fleet's REST server for this app (the configuration API and the mobile API that
// ApiInterface calls), on the JDK's HTTP server. Logins open sessions ("Authorization: sid <id>"), the
// figures come from Fleet, confirmation codes and feedback go to stdout, uploaded photos are served back.
// Run: java apiserver.ApiServer [port]  (0 or none = any free port). In-process: ApiServer.start(port).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ApiServer {
    /** A refused call: answered with HTTP 200 and HasError, as the app reads the code from the body. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final int BAD_REQUEST = -1000, UNKNOWN_USER = -1001, WRONG_PASSWORD = -1002, WRONG_CODE = -1009, NO_EMAIL = -1010;

    private record Session(Fleet.User user, ZoneId zone, DateTimeFormatter dates) {}
    private record Reply(int status, String type, byte[] body) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Fleet fleet = new Fleet(Instant.now(), ZoneId.systemDefault());
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Fleet.User> codes = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "apiserver"); t.setDaemon(true); return t; });

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with a fresh copy of the seed on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ (also the configuration server URL). */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on http://127.0.0.1:" + server.port());
    }

    private void exchange(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().toString().replaceFirst("[?#].*", "");
        String path = java.net.URI.create(raw.replaceAll("/{2,}", "/")).getPath();
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) { reply = route(ex.getRequestMethod() + " " + path, ex.getRequestHeaders(), body); }
        } catch (ApiError e) {
            reply = json(200, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, error(BAD_REQUEST, String.valueOf(e)));
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
    }

    private Reply route(String call, Headers headers, byte[] body) {
        String host = headers.getFirst("Host") != null ? headers.getFirst("Host") : "127.0.0.1:" + port();
        String base = "http://" + host + "/";
        if (call.startsWith("GET /configurationapi/server/")) return json(200, Fleet.map("ApiAddress", base, "Api2Address", base));
        if (call.startsWith("GET /photos/")) return photo(call.substring("GET /photos/".length()).replace(".png", ""));

        String auth = headers.getFirst("Authorization");
        String sessionId = auth == null ? null : auth.startsWith("sid ") ? auth.substring(4) : auth;
        Session session = sessionId == null ? null : sessions.get(sessionId);
        if (auth != null && session == null) return json(401, error(401, "unknown session"));

        switch (call) {
            case "POST /drive/user/auth/login": {
                Map<String, String> form = form(body);
                Fleet.User u = fleet.user(form.getOrDefault("username", ""));
                if (u == null) throw new ApiError(UNKNOWN_USER, "unknown user");
                if (!u.password.equals(form.get("password"))) throw new ApiError(WRONG_PASSWORD, "wrong password");
                ZoneId zone = ZoneId.systemDefault();
                try { zone = ZoneId.of(form.getOrDefault("timeZone", "")); } catch (RuntimeException ignored) { }
                byte[] id = new byte[16];
                random.nextBytes(id);
                String newId = java.util.HexFormat.of().formatHex(id);
                sessions.put(newId, new Session(u, zone, Fleet.SERVER_DATE.withZone(zone)));
                return ok("Record", fleet.login(u, newId, base));
            }
            case "POST /drive/user/auth/forgotpassword": {
                Fleet.User u = fleet.user(form(body).getOrDefault("userName", ""));
                if (u == null) throw new ApiError(UNKNOWN_USER, "unknown user");
                if (u.email == null || u.email.isBlank()) throw new ApiError(NO_EMAIL, "no registered e-mail");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(code, u);
                System.out.println("confirmation code for " + u.userName + " <" + u.email + ">: " + code);
                return ok();
            }
            case "POST /drive/user/auth/changepassword": {
                Map<String, String> form = form(body);
                Fleet.User u = codes.get(form.getOrDefault("code", ""));
                if (u == null) throw new ApiError(WRONG_CODE, "wrong confirmation code");
                u.password = newPassword(form.get("password"));
                codes.values().removeIf(x -> x == u);
                return ok();
            }
            default:
        }
        if (session == null) return json(401, error(401, "no session"));
        Fleet.User user = session.user();
        switch (call) {
            case "GET /drive/user/auth/session": return ok("Record", fleet.login(user, sessionId, base));
            case "POST /drive/user/auth/logout": sessions.remove(sessionId); return ok();
            case "POST /drive/user/auth/changecurrentpassword": {
                JsonObject j = json(body);
                if (!user.password.equals(string(j, "current_password"))) throw new ApiError(WRONG_PASSWORD, "wrong current password");
                user.password = newPassword(string(j, "password"));
                return ok();
            }
            case "POST /redmine/report": {
                JsonObject j = json(body);
                Map<String, String> f = new java.util.LinkedHashMap<>();
                f.put("user", user.userName);
                for (String k : List.of("title", "subject", "info", "mail", "phone", "version")) f.put(k, string(j, k));
                if (f.get("subject").isBlank() || f.get("info").isBlank()) throw new ApiError(BAD_REQUEST, "subject and info are required");
                feedback.add(f);
                System.out.println("feedback #" + feedback.size() + ": " + f);
                return ok();
            }
            case "POST /drive/data/profileInfo": return ok("Record", fleet.profile(user, Instant.now().getEpochSecond()));
            case "POST /drive/data/setProfileInfo": {
                byte[] image;
                try { image = Base64.getDecoder().decode(string(json(body), "image")); } catch (IllegalArgumentException e) { image = new byte[0]; }
                if (image.length == 0) throw new ApiError(BAD_REQUEST, "no image");
                return ok("Record", Fleet.map("Url", fleet.setPhoto(fleet.driverOf(user), image, base)));
            }
            default:
        }
        JsonObject j = json(body);
        long from = time(j, "startDate", session), to = time(j, "endDate", session);
        int group = j.has("groupId") && !j.get("groupId").isJsonNull() ? j.get("groupId").getAsInt() : -1;
        switch (call) {
            case "POST /drive/data/dashboard": return ok("Record", fleet.dashboard(user, group, from, to));
            case "POST /drive/data/sd_ordering": return ok("Record", fleet.ranking(user, group, from, to, true, base));
            case "POST /drive/data/ed_ordering": return ok("Record", fleet.ranking(user, group, from, to, false, base));
            case "POST /drive/data/ed_usage_info": return ok("Record", fleet.usage(user, group, from, to, session.zone()));
            case "POST /drive/data/sd_driver_violations": return ok("Record", fleet.violations(user, group, from, to));
            case "POST /drive/data/driverTrends": return ok("Record", fleet.trends(user, to));
            case "POST /drive/data/travel": return ok("Record", fleet.travel(user, from, to, session.dates()));
            case "POST /drive/data/tripList": return ok("Data", fleet.tripList(user, from, to, session.dates(), session.zone()));
            case "POST /drive/data/tripDetail": return ok("Data", fleet.tripPoints(string(j, "node"), from, to, session.dates()));
            case "POST /drive/data/getPackages": {
                List<String> types = new ArrayList<>(Fleet.EVENTS);
                if (j.has("packages") && j.get("packages").isJsonArray()) {
                    types.clear();
                    for (JsonElement e : j.getAsJsonArray("packages")) types.add(e.getAsString());
                }
                List<Map<String, Object>> data = fleet.packages(user, types, from, to, session.dates());
                Map<String, Object> reply = envelope();
                reply.put("Reference", 0);
                reply.put("Count", data.size());
                reply.put("Data", data);
                reply.put("Record", data.isEmpty() ? Fleet.map() : data.get(0));
                return json(200, reply);
            }
            default: return json(404, error(BAD_REQUEST, "no such call: " + call));
        }
    }

    private Reply photo(String driverId) {
        Fleet.Driver d = fleet.driver(driverId);
        if (d == null) return json(404, error(BAD_REQUEST, "no such photo"));
        byte[] uploaded = fleet.uploadedPhoto(d);
        if (uploaded != null) return new Reply(200, uploaded[0] == (byte) 0xFF ? "image/jpeg" : "image/png", uploaded);
        // Without an upload the photo is a small square in the driver's colour.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(d.photo).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return new Reply(200, "image/png", out.toByteArray());
    }

    private static String newPassword(String password) {
        if (password == null || password.isBlank()) throw new ApiError(BAD_REQUEST, "empty password");
        return password;
    }

    private static long time(JsonObject j, String key, Session session) {
        try {
            return LocalDateTime.parse(string(j, key), Fleet.SERVER_DATE).atZone(session.zone()).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, key + " must be yyyyMMddHHmmss");
        }
    }

    private static String string(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "body is not JSON");
        }
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static Map<String, Object> envelope() {
        return Fleet.map("HasError", false, "Error", Fleet.map("Status", 0));
    }

    private static Reply ok() { return json(200, envelope()); }

    private static Reply ok(String key, Object value) {
        Map<String, Object> reply = envelope();
        reply.put(key, value);
        return json(200, reply);
    }

    private static Map<String, Object> error(int code, String message) {
        return Fleet.map("HasError", true, "Error", Fleet.map("Status", code, "ErrorString", message));
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
