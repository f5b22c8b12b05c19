// Stand-in for the ad SDK maker's two servers, served beside BackendServer on its port under
// /ad/: the ad configuration server (POST /ad/config?app_id=..&placements=a,b with an
// AdConfigReq body) and the ads event server (POST /ad/event, a JSON array of reports).
//
// The configuration is computed from the app id and the placements asked for: each placement
// gets one rule, loaded by waterfall, with three AdMob units (high, low, mid floor) whose unit
// ids are made from app id and placement, priced 3.0 / 0.5 / 1.5 USD eCPM. The ad format comes
// from the placement's name: *banner* a banner, *native* or start_ad3 a native ad, start_ad2 an
// app-open ad, any other an interstitial. Events are kept and counted.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer {
    static final int ADMOB = 28;
    /** Listed by name, so not in price order: the app sorts them. */
    private static final String[] TIERS = {"high", "low", "mid"};
    private static final double[] ECPM = {3.0, 0.5, 1.5};

    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    /** Reports the ads event server received, oldest first. */
    public List<JsonObject> getEvents() {
        return new ArrayList<>(events);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            Object answer;
            if (path.endsWith("/ad/config")) {
                answer = config(query.getOrDefault("app_id", ""), query.getOrDefault("placements", ""), body);
            } else if (path.endsWith("/ad/event")) {
                JsonElement reports = body.isEmpty() ? new JsonArray() : JsonParser.parseString(body);
                int count = 0;
                for (JsonElement report : reports.isJsonArray() ? reports.getAsJsonArray() : single(reports)) {
                    events.add(report.getAsJsonObject());
                    count++;
                }
                answer = BackendServer.m("code", 0, "received", count);
            } else {
                send(ex, 404, BackendServer.m("code", 404, "msg", "no such endpoint: " + path));
                return;
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 400, BackendServer.m("code", 1001, "msg", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private Map<String, Object> config(String appId, String placementList, String body) {
        if (appId.isEmpty()) {
            return BackendServer.m("success", false, "code", 1001, "request_id", "");
        }
        String network = "";
        if (body.startsWith("{")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            if (req.has("dimensions") && req.getAsJsonObject("dimensions").has("network")) {
                network = req.getAsJsonObject("dimensions").get("network").getAsString();
            }
        }
        List<Object> placements = new ArrayList<>();
        for (String placement : placementList.split(",")) {
            if (!placement.isEmpty()) {
                placements.add(placement(appId, placement));
            }
        }
        Map<String, Object> data = BackendServer.m(
                "global", new LinkedHashMap<>(),
                "adns", List.of(BackendServer.m("adn_id", ADMOB,
                        "sdk_key", BackendServer.hex("MD5", appId.getBytes(StandardCharsets.UTF_8)),
                        "cpm_value_weights", BackendServer.m("0", 1.0))),
                "placements", placements);
        return BackendServer.m(
                "request_id", BackendServer.hex("SHA-256", (appId + "|" + placementList + "|" + network)
                        .getBytes(StandardCharsets.UTF_8)).substring(0, 16),
                "success", true, "code", 0, "is_test", true, "ip", "127.0.0.1", "country", "US",
                "uarx", Arrays.asList(0.01, 0.05, 0.2, 1.0),
                "report_event_ids", new ArrayList<>(),
                "data", data);
    }

    /** 1 banner, 2 interstitial, 3 native, 5 app-open: read from the placement's name. */
    static int adType(String placement) {
        if (placement.contains("banner")) return 1;
        if (placement.contains("native") || placement.equals("start_ad3")) return 3;
        if (placement.equals("start_ad2")) return 5;
        return 2;
    }

    private static Map<String, Object> placement(String appId, String placement) {
        int adType = adType(placement);
        long base = Math.abs((long) (appId + "/" + placement).hashCode()) * 10;
        List<Object> ads = new ArrayList<>();
        for (int i = 0; i < TIERS.length; i++) {
            ads.add(BackendServer.m("instance_id", base + i, "adn_id", ADMOB, "ad_type", adType,
                    "ad_id", "/" + Math.abs(appId.hashCode()) + "/" + placement + "_" + TIERS[i],
                    "ecpm", ECPM[i]));
        }
        Map<String, Object> group = BackendServer.m("group_id", base, "setting", BackendServer.m("enable_detection", 0),
                "ad_list", ads);
        Map<String, Object> rule = BackendServer.m("rule_id", base, "abt_id", 0, "matchers", new ArrayList<>(),
                "setting", BackendServer.m("strategy_mode", 2), "groups", List.of(group));
        return BackendServer.m("placement_id", placement, "ad_type", adType, "rules", List.of(rule));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange ex, int status, Object answer) throws IOException {
        byte[] body = BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
