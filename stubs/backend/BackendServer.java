// Stand-in for the app's own backend (app.config3.ServerConfig.baseUrl), a server that can't be
// had. Listens on 127.0.0.1 and answers every endpoint of RestService plus the in-house analytics
// collector, each answer computed from the request: cities searched in Cities, weather built by
// WeatherGen from place and time, news, storms and quakes from Feeds. Every reply is the app's
// envelope {code, msg, data}: code 0 is success, 1001 a missing or bad parameter, 1002 a purchase
// that cannot be verified, 404 an unknown path.
//
// Purchases: billing answers unpaid, so /pay/check grants pro only for a purchase token that was
// registered through registerPurchase(token, productId) — which only a test calls. Any other
// token gets code 1002 and no pro. A grant lasts a month ("_month") or a year (other ids); once
// past pro_expire_time the wealth reads pro_expire 0 and order_status 4 (expired).
//
// Analytics: the collector takes POST /analytics/report (point ConfigStore "url" at it), the
// signed batch that app.report.SignedRequest builds ({app_id, timestamp, nonce_str, data:[...],
// property:{...}, sign_type, sign}); it answers code 0 with the count received.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[][] QUESTIONS = {{"1", "Weather data is inaccurate"}, {"2", "Location is wrong"},
            {"3", "Widget or notification problem"}, {"4", "Ads or subscription"}, {"5", "Suggestion"}, {"6", "Other"}};
    /**
     * Widget resource packs: id, name, version, lowest app version that can use it. Pack 1 is the
     * iOS-style widget's skin, which the app unzips to appwidget/res/1.
     */
    private static final String[][] WIDGET_PACKS = {{"1", "ios_style", "1", "0"}, {"2", "classic", "3", "0"}, {"3", "glass", "2", "100"}};

    private final int wantedPort;
    private HttpServer server;
    private ExecutorService pool;
    private volatile Clock clock = Clock.systemUTC();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Feeds feeds = new Feeds();
    private final Map<String, String> issuedPurchases = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> wealthByDevice = new ConcurrentHashMap<>();
    private final Map<String, String> tokenByDevice = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokenByDevice = new ConcurrentHashMap<>();
    private final List<JsonObject> analyticsBatches = new CopyOnWriteArrayList<>();
    private final AtomicInteger feedbackCount = new AtomicInteger();
    private final AdServer ads = new AdServer();

    public BackendServer(int port) {
        this.wantedPort = port;
        routes();
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread th = new Thread(r, "backend-stub");
            th.setDaemon(true);
            return th;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.createContext("/ad/", ads::handle);
        server.start();
    }

    /**
     * Starts a backend for the app in this JVM: on the port of backend.url, which the app may
     * already have read, unless another backend still holds it; then points backend.url at it.
     */
    public static BackendServer startForApp() throws IOException {
        String url = System.getProperty("backend.url");
        BackendServer backend = new BackendServer(url == null ? 0 : URI.create(url).getPort());
        try {
            backend.start();
        } catch (IOException inUse) {
            backend = new BackendServer(0);
            backend.start();
        }
        System.setProperty("backend.url", backend.getAppUrl());
        return backend;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server == null ? wantedPort : server.getAddress().getPort();
    }

    /** The server's root, to which paths are appended, e.g. "http://127.0.0.1:41234/". */
    public String getBaseUrl() {
        return getAppUrl() + "/";
    }

    /**
     * The value to give backend.url (ServerConfig.baseUrl), in the form of the code's own
     * addresses, with no trailing slash, e.g. "http://127.0.0.1:41234".
     */
    public String getAppUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Fixes the server's clock, so forecasts, storms and news times are reproducible. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Records a purchase token as issued by billing; only such tokens pass /pay/check. */
    public void registerPurchase(String purchaseToken, String productId) {
        issuedPurchases.put(purchaseToken, productId);
    }

    /** The ad configuration and ads event servers served under /ad/. */
    public AdServer getAdServer() {
        return ads;
    }

    /** Analytics batches received so far, as posted. */
    /** How many feedback notes (/user/feedback) were received. */
    public int getFeedbackCount() {
        return feedbackCount.get();
    }

    public List<JsonObject> getAnalyticsBatches() {
        return new ArrayList<>(analyticsBatches);
    }

    /** Starts on the port in args[0] (or -Dbackend.port, or a free one) and prints the URL backend.url takes. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        BackendServer backend = new BackendServer(port);
        backend.start();
        System.out.println("backend listening on " + backend.getAppUrl());
    }

    // ---- plumbing ----

    private interface Route {
        Object answer(Req r) throws ApiError;
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: body, query and form fields merged into p; the device from the "base" or "token" header. */
    static final class Req {
        final JsonObject p;
        final long nowMs;
        final String base, device;
        final JsonObject header;

        Req(JsonObject p, JsonObject header, String device, long nowMs, String base) {
            this.p = p;
            this.header = header;
            this.device = device;
            this.nowMs = nowMs;
            this.base = base;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = p.get(k);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
            }
            return null;
        }

        double d(String key, double def) throws ApiError {
            String v = s(key);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(1001, key + " is not a number");
            }
        }

        int i(String key, int def) throws ApiError {
            return (int) d(key, def);
        }

        String need(String key) throws ApiError {
            String v = s(key);
            if (v == null) throw new ApiError(1001, key + " is required");
            return v;
        }

        int appVersion() {
            JsonElement v = header.get("app_version");
            return v != null && v.isJsonPrimitive() ? (int) v.getAsDouble() : 0;
        }

        /** The place asked about: lat/lon, or the id of a bundled city. */
        WeatherGen place() throws ApiError {
            if (s("lat") != null && s("lon") != null) {
                double lat = d("lat", 0), lon = d("lon", 0);
                if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new ApiError(1001, "lat/lon out of range");
                return new WeatherGen(lat, lon);
            }
            Cities.City c = s("id") == null ? null : Cities.byId((long) d("id", 0));
            if (c == null) throw new ApiError(1001, "lat and lon are required");
            return new WeatherGen(c.lat, c.lon);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/news/img/")) {
                send(ex, 200, "image/png", Feeds.png(Long.parseLong(path.replaceAll("\\D", ""))));
                return;
            }
            if (path.startsWith("/news/page/") || path.startsWith("/widget/res/")) {
                long id = Long.parseLong(path.replaceAll("\\D", ""));
                if (path.startsWith("/widget/res/")) {
                    send(ex, id >= 1 && id <= WIDGET_PACKS.length ? 200 : 404, "application/zip", widgetZip((int) id));
                    return;
                }
                Map<String, Object> n = feeds.info(id, clock.millis(), getBaseUrl());
                String html = n == null ? "<p>Not found</p>" : "<h1>" + n.get("title") + "</h1><p>" + n.get("more_content") + "</p>";
                send(ex, n == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (path.equals(e.getKey()) || path.endsWith(e.getKey())) route = e.getValue();
            }
            int code = 0;
            String msg = "success";
            Object data = null;
            if (route == null) {
                code = 404;
                msg = "no such endpoint: " + path;
            } else {
                try {
                    data = route.answer(request(ex));
                } catch (ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                }
            }
            byte[] body = GSON.toJson(m("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", body);
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(m("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req request(HttpExchange ex) throws IOException, ApiError {
        byte[] raw = ex.getRequestBody().readAllBytes();
        // A gzip body (by its magic bytes) is unzipped; others are read as they are.
        if (raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        if (text.startsWith("{")) {
            try {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw new ApiError(1001, "malformed JSON body");
            }
        } else {
            form(text, p);
        }
        JsonObject header = new JsonObject();
        String base = ex.getRequestHeaders().getFirst("base");
        try {
            if (base != null) header = JsonParser.parseString(base).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an unreadable base header leaves the device unknown
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String device = header.has("device_id") ? header.get("device_id").getAsString()
                : token != null && !token.isEmpty() ? "token:" + token : "anonymous";
        return new Req(p, header, device, clock.millis(), getBaseUrl());
    }

    private static void form(String text, JsonObject p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- endpoints ----

    private void routes() {
        routes.put("/enter/init", r -> m("token", tokenByDevice.computeIfAbsent(r.device, d -> hex("SHA-256", (d + "|" + r.nowMs).getBytes(StandardCharsets.UTF_8)).substring(0, 32)),
                "user_id", 10_000_000 + Math.floorMod(r.device.hashCode(), 90_000_000), "user_wealth", wealth(r.device, r.nowMs),
                "server_time", r.nowMs / 1000));
        routes.put("/sys/version", r -> {
            int latest = Integer.getInteger("backend.latestVersion", 0), client = Math.max(r.appVersion(), r.i("app_version", 0));
            if (client >= latest) return m("info", null);
            String pkg = r.header.has("package_name") ? r.header.get("package_name").getAsString() : "";
            return m("info", m("version_code", latest, "version_name", "build " + latest,
                    "force_update", client < Integer.getInteger("backend.minVersion", 0) ? 1 : 0,
                    "content", "Improvements since build " + client + ".", "url", "market://details?id=" + pkg));
        });
        routes.put("/user/weather_region", r -> {
            JsonElement regions = r.p.get("region_list");
            if (regions == null || !regions.isJsonArray()) throw new ApiError(1001, "region_list must be a list of region ids");
            return m();
        });
        routes.put("/user/push_token", r -> {
            String token = r.s("push_token", "fcm_token", "token");
            if (token == null) throw new ApiError(1001, "push_token is required");
            return m("device_id", r.device, "push_token", token, "updated", !token.equals(pushTokenByDevice.put(r.device, token)));
        });
        routes.put("/user/feedback", r -> {
            String content = r.need("content"), email = r.s("email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1001, "email is not valid");
            return m("id", feedbackCount.incrementAndGet(), "length", content.length(), "create_time", r.nowMs / 1000);
        });
        routes.put("/question/list", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] q : QUESTIONS) list.add(m("id", Integer.parseInt(q[0]), "title", q[1]));
            return m("list", list);
        });
        routes.put("/widget/resource", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] w : WIDGET_PACKS) {
                if (r.appVersion() < Integer.parseInt(w[3])) continue;
                byte[] zip = widgetZip(Integer.parseInt(w[0]));
                list.add(m("id", Integer.parseInt(w[0]), "name", w[1], "version", Integer.parseInt(w[2]),
                        "url", r.base + "widget/res/" + w[0] + ".zip", "md5", hex("MD5", zip), "size", zip.length));
            }
            return m("list", list);
        });
        routes.put("/location/oneself", this::locate);
        routes.put("/location/recommendList", this::recommend);
        routes.put("/v1/location/search", r -> {
            String q = r.s("name", "keyword", "key", "q");
            if (q == null) throw new ApiError(1001, "name is required");
            Cities.City from = r.s("id") == null ? null : Cities.byId((long) r.d("id", 0));
            List<Object> list = new ArrayList<>();
            for (Cities.City c : page(Cities.search(q), r.i("page", 0), r.i("size", 20))) {
                list.add(city(c, from == null ? 0 : Cities.distanceM(from.lat, from.lon, c.lat, c.lon)));
            }
            return m("list", list);
        });
        routes.put("/v1/weather/data", r -> {
            WeatherGen place = r.place();
            String type = r.s("type");
            long t = r.nowMs / 1000;
            if (type == null) return m("currently", place.current(t), "hourly", m("list", place.hourly(t, 72)), "daily", m("list", place.daily(t, 15)));
            switch (type) {
                case "realtime": return m("currently", place.current(t));
                case "hourly": return m("hourly", m("list", place.hourly(t, 72)));
                case "daily": return m("daily", m("list", place.daily(t, 15)));
                default: throw new ApiError(1001, "type must be realtime, hourly or daily");
            }
        });
        routes.put("/v1/weather/air", r -> r.place().air(r.nowMs / 1000, (long) r.d("id", 0)));
        routes.put("/alert/headlines", r -> m("list", r.place().alerts(r.nowMs / 1000)));
        routes.put("/news/index", r -> m("top", page(feeds.bundle(Feeds.TOPIC, r.nowMs, r.base), 0, 5),
                "local", feeds.local(r.place(), r.nowMs, r.base), "env", page(feeds.bundle(Feeds.ENVIRONMENT, r.nowMs, r.base), 0, 5)));
        routes.put("/news/data", r -> {
            int type = r.i("type", r.i("category_id", Feeds.TOPIC)), pageNo = Math.max(1, r.i("page", 1));
            int size = r.i("size", r.i("page_size", 10));
            List<Map<String, Object>> all = type == Feeds.LOCAL ? feeds.local(r.place(), r.nowMs, r.base)
                    : type == Feeds.TOPIC || type == Feeds.ENVIRONMENT ? feeds.bundle(type, r.nowMs, r.base) : null;
            if (all == null) throw new ApiError(1001, "type must be 1 (topic), 2 (local) or 3 (environment)");
            return m("list", page(all, pageNo - 1, size), "token", pageNo * size < all.size() ? String.valueOf(pageNo + 1) : "");
        });
        routes.put("/news/info", r -> {
            Map<String, Object> n = feeds.info((long) r.d(r.s("news_id") != null ? "news_id" : "id", -1), r.nowMs, r.base);
            if (n == null) throw new ApiError(1001, "unknown news_id");
            return n;
        });
        routes.put("/pay/item", r -> {
            boolean trialUsed = wealthByDevice.containsKey(r.device);
            return m("list", List.of(m("item_id", "weather_pro_month", "trial_day", 0, "gpPrice", "$2.99", "one_month_price", 2.99),
                    m("item_id", "weather_pro_year", "trial_day", trialUsed ? 0 : 3, "gpPrice", "$19.99", "one_month_price", 19.99)));
        });
        routes.put("/pay/check", r -> {
            String token = r.need("purchase_token"), product = r.need("product_id");
            if (!product.equals(issuedPurchases.get(token))) throw new ApiError(1002, "purchase not verified");
            long expire = r.nowMs / 1000 + (product.endsWith("_month") ? 31 : 366) * 86400L;
            Map<String, Object> granted = wealthByDevice.get(r.device);
            if (granted == null || !token.equals(granted.get("purchase_token"))) {
                wealthByDevice.put(r.device, m("purchase_token", token, "item_id", product, "pro_expire_time", expire));
            }
            return m("user_wealth", wealth(r.device, r.nowMs));
        });
        routes.put("/storm/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Feeds.Storm s : Feeds.active(r.nowMs / 1000)) list.add(feeds.listItem(s, r.nowMs / 1000));
            return list;
        });
        routes.put("/storm/info", r -> {
            Feeds.Storm s = Feeds.find(r.i("year", 0), r.need("basin_id"), r.i("gov_id", 0));
            if (s == null || s.genesis > r.nowMs / 1000) throw new ApiError(1001, "no such storm");
            return feeds.info(s, r.nowMs / 1000);
        });
        routes.put("/earthquake/list", r -> feeds.quakes(r.nowMs / 1000, Math.min(30, r.i("days", 7)), r.d("min_mag", 0)));
        routes.put("/analytics/report", r -> {
            if (!r.p.has("data") || !r.p.get("data").isJsonArray() || r.s("sign") == null || r.s("app_id") == null) {
                throw new ApiError(1001, "expected a signed batch {app_id, data[], sign}");
            }
            analyticsBatches.add(r.p);
            return m("received", r.p.getAsJsonArray("data").size());
        });
    }

    /** UserWealthInfo for a device: pro only while a verified purchase has not expired. */
    private Map<String, Object> wealth(String device, long nowMs) {
        Map<String, Object> grant = wealthByDevice.get(device);
        if (grant == null) return m("ad_expire", 0, "pro_expire", 0, "pro_expire_time", 0, "order_status", 0, "item_id", "");
        long expire = (Long) grant.get("pro_expire_time");
        boolean live = nowMs / 1000 < expire;
        return m("ad_expire", live ? 1 : 0, "pro_expire", live ? 1 : 0, "pro_expire_time", expire,
                "order_status", live ? 1 : 4, "item_id", grant.get("item_id"));
    }

    private Object locate(Req r) throws ApiError {
        double lat = r.d("lat", Double.NaN), lon = r.d("lon", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new ApiError(1001, "lat and lon are required");
        List<Object> list = new ArrayList<>();
        String named = r.s("city", "locality", "sub_admin_area");
        List<Cities.City> near = Cities.nearest(lat, lon, 150_000, 5);
        boolean namedIsNear = named != null && !near.isEmpty() && Cities.fold(near.get(0).name).equals(Cities.fold(named));
        if (!namedIsNear && (named != null || near.isEmpty())) {
            String cc = r.s("country_code"), province = r.s("province");
            int id = 1_000_000 + (int) Math.floorMod(Math.round(lat * 1000) * 31_337 + Math.round(lon * 1000), 1_000_000_000L);
            list.add(m("id", id, "name", named != null ? named : String.format("%.2f, %.2f", lat, lon),
                    "country", cc == null ? "" : new java.util.Locale("", cc).getDisplayCountry(java.util.Locale.ENGLISH), "country_code", cc,
                    "province", province, "admin_area_name", province, "postal_code", "", "coord", m("lat", lat, "lon", lon),
                    "distance", 0, "timezone", Cities.zoneAt(lat, lon).getId()));
        }
        for (Cities.City c : near) list.add(city(c, Cities.distanceM(lat, lon, c.lat, c.lon)));
        return m("list", list);
    }

    /** Cities in the caller's UTC offset (header time_zone, hours) as "list"; on page 0, one city per other country as "global". */
    private Object recommend(Req r) throws ApiError {
        JsonElement tz = r.header.get("time_zone");
        int offset = tz != null && tz.isJsonPrimitive() ? (int) tz.getAsDouble() : r.i("time_zone", 0);
        long now = r.nowMs / 1000;
        List<Cities.City> local = new ArrayList<>(), global = new ArrayList<>();
        List<String> countries = new ArrayList<>();
        for (Cities.City c : Cities.ALL) {
            int hours = java.time.ZoneId.of(c.tz).getRules().getStandardOffset(java.time.Instant.ofEpochSecond(now)).getTotalSeconds() / 3600;
            if (hours == offset) local.add(c);
            else if (!countries.contains(c.cc)) {
                countries.add(c.cc);
                global.add(c);
            }
        }
        int pageNo = r.i("page", 0), size = r.i("size", 12);
        List<Object> list = new ArrayList<>(), globalOut = new ArrayList<>();
        for (Cities.City c : page(local, pageNo, size)) list.add(city(c, 0));
        if (pageNo == 0) for (Cities.City c : page(global, 0, size)) globalOut.add(city(c, 0));
        return m("list", list, "global", globalOut);
    }

    /** CityDetailInfo. */
    private static Map<String, Object> city(Cities.City c, double distanceM) {
        return m("id", c.id, "name", c.name, "country", c.country(), "country_code", c.cc, "province", c.admin,
                "admin_area_name", c.admin, "postal_code", "", "coord", m("lat", c.lat, "lon", c.lon),
                "distance", Math.round(distanceM), "timezone", c.tz);
    }

    private static <T> List<T> page(List<T> all, int pageNo, int size) {
        int from = Math.max(0, pageNo) * Math.max(1, size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
    }

    /** A widget resource pack: a zip holding its manifest. */
    private static byte[] widgetZip(int id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (id < 1 || id > WIDGET_PACKS.length) return out.toByteArray();
        String[] w = WIDGET_PACKS[id - 1];
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry(id + "/manifest.json");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(GSON.toJson(m("id", id, "name", w[1], "version", Integer.parseInt(w[2]))).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            // The iOS skin: the widget's location icon and its weather images, one plain image each.
            for (int i = 0; id == 1 && i < 25; i++) {
                zip.putNextEntry(new ZipEntry(id + "/" + (i == 0 ? "appwidget_loc_ios_ic" : "ios_weather_" + i) + ".png"));
                zip.write(Feeds.png(i));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
