// Stand-in for the content feeds of the app's own backend: news (/news/index, /news/data,
// /news/info) paged from a small bundled list plus local items written from the place's forecast,
// tropical storms (/storm/list, /storm/info) and earthquakes (/earthquake/list) generated from the
// clock: each basin season holds storms at seeded times, each with a seeded track and intensity.
package backend;

import static backend.BackendServer.m;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Feeds {
    static final int TOPIC = 1, LOCAL = 2, ENVIRONMENT = 3;
    private static final String[][] BUNDLE = {
            {"1", "Record warmth spreads across the northern hemisphere", "Several regions logged their warmest nights on record this week as a broad ridge of high pressure settled in."},
            {"1", "Why forecasts get better every decade", "A five-day forecast today is about as accurate as a one-day forecast forty years ago, thanks to satellites and faster models."},
            {"1", "Monsoon arrives early along the coast", "Heavy showers reached the coast ahead of schedule, easing a long dry spell for farmers inland."},
            {"1", "How to read a weather radar map", "Colours on radar show how much rain is falling, not how long it will last; loops show where it is heading."},
            {"1", "Tropical season outlook: what to watch", "Warm sea surface temperatures favour storm development; coastal residents are urged to review their plans."},
            {"1", "Fog grounds flights at several airports", "Dense morning fog cut visibility below 200 metres, delaying departures until it lifted before noon."},
            {"1", "Snow returns to the mountains", "The first significant snowfall of the season whitened higher passes and prompted chain requirements."},
            {"1", "The science behind thunderstorms", "Storms need moisture, instability and a lifting trigger; summer afternoons often supply all three."},
            {"3", "City trees cut summer heat by several degrees", "Streets with full tree cover measured markedly cooler surfaces than open pavement on hot afternoons."},
            {"3", "Air quality improves after rain", "Rain washes fine particles out of the air; readings typically fall for a day after a soaking."},
            {"3", "Rivers run low after a dry summer", "Water managers asked residents to limit garden watering while reservoirs refill."},
            {"3", "Pollen season starts earlier each year", "Warmer springs lengthen the pollen season, a trend allergy sufferers notice first."},
            {"3", "Coastal wetlands soften storm surges", "Marshes and mangroves absorb wave energy, reducing flooding behind them."},
            {"3", "Wildfire smoke can travel thousands of kilometres", "Fine smoke particles lofted high in the atmosphere can haze skies far from the fires."},
            {"3", "Solar output peaks on cool, clear days", "Panels work best when it is bright but not hot, since heat lowers their efficiency."},
            {"3", "Ozone levels rise on sunny, still afternoons", "Sunlight drives the reactions that form ground-level ozone, so levels peak mid-afternoon."},
    };
    private static final String[] NAMES = {"Ada", "Bram", "Celia", "Dorian", "Elena", "Fabio", "Greta", "Hugo", "Ines",
            "Jonas", "Kira", "Leon", "Mara", "Nico", "Olga", "Pavel", "Rhea", "Silas", "Tanya", "Uriel", "Vera", "Wim", "Yara", "Zeno"};
    /** basin, first genesis day-of-year, season length in days, storms per season, genesis lat, lon. */
    private static final Object[][] BASINS = {{"AL", 152, 180, 14, 10.0, -55.0}, {"EP", 135, 195, 16, 11.0, -105.0}, {"WP", 1, 365, 24, 10.0, 145.0}};
    private static final String[][] QUAKE_ZONES = {{"Tokyo", "35.4", "140.3"}, {"Santiago", "-33.2", "-71.9"}, {"Lima", "-12.5", "-77.6"},
            {"Mexico City", "17.2", "-99.6"}, {"San Francisco", "37.3", "-121.8"}, {"Anchorage", "60.5", "-151.5"},
            {"Istanbul", "40.8", "28.2"}, {"Jakarta", "-7.5", "106.5"}, {"Manila", "14.2", "121.3"}, {"Tehran", "35.9", "52.1"}};

    /** Every news item served, by id, so /news/info can return it again. */
    private final Map<Long, Map<String, Object>> served = new ConcurrentHashMap<>();

    // ---- news ----

    private Map<String, Object> news(long id, int category, String title, String content, long publishMs, String base, String area) {
        Map<String, Object> n = m("news_id", id, "media_id", category * 10, "publish_time", publishMs,
                "link_url", base + "news/page/" + id, "title", title, "img_url", base + "news/img/" + id + ".png",
                "video_url", "", "content", content, "media_name", category == LOCAL ? "Local Forecast Desk" : "Weather Desk",
                "media_icon", "", "media_home_url", base, "type", 1, "author", "Weather Desk", "voice_url", "",
                "category_id", category, "is_hot", publishMs > 0 && id % 3 == 0 ? 1 : 0, "hot_word_flag", 0,
                "tags", category == ENVIRONMENT ? "environment" : category == LOCAL ? "local" : "weather",
                "area_keywords", area, "area1", area, "area2", "", "area3", "");
        if (served.size() > 5000) served.clear();
        served.put(id, n);
        return n;
    }

    /** The bundled items of one category, newest first, stamped back from the current hour. */
    List<Map<String, Object>> bundle(int category, long nowMs, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        long hour = nowMs / 3_600_000 * 3_600_000;
        for (int i = 0; i < BUNDLE.length; i++) {
            if (Integer.parseInt(BUNDLE[i][0]) != category) continue;
            out.add(news(5000 + i, category, BUNDLE[i][1], BUNDLE[i][2], hour - (i % 8) * 5 * 3_600_000L, base, ""));
        }
        return out;
    }

    /** Fifteen local items (more than a page) written from the place's daily forecast. */
    List<Map<String, Object>> local(WeatherGen place, long nowMs, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> days = place.daily(nowMs / 1000, 15);
        for (int d = 0; d < days.size(); d++) {
            Map<String, Object> day = days.get(d);
            String date = (String) ((Map<?, ?>) day.get("observation_time")).get("value");
            String code = (String) ((Map<?, ?>) day.get("weather_code")).get("value");
            String[] w = code.split("_");
            code = code.equals("tstorm") ? "thunderstorms" : w.length == 2 && (w[1].equals("heavy") || w[1].equals("light")) ? w[1] + " " + w[0] : code.replace('_', ' ');
            Object min = ((Map<?, ?>) ((Map<?, ?>) ((List<?>) day.get("temp")).get(0)).get("min")).get("value");
            Object max = ((Map<?, ?>) ((Map<?, ?>) ((List<?>) day.get("temp")).get(1)).get("max")).get("value");
            Object rain = ((Map<?, ?>) day.get("qpf")).get("value");
            String weekday = LocalDate.parse(date).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            long id = 1_000_000 + Math.floorMod((long) (place.lat * 100) * 7919 + (long) (place.lon * 100) * 104729 + LocalDate.parse(date).toEpochDay(), 1_000_000_000L);
            String title = String.format("%s on %s: %s, %s to %s °C", place.name, weekday, code, min, max);
            String text = String.format("%s expects %s on %s (%s) with temperatures from %s to %s °C and %s mm of precipitation.",
                    place.name, code, weekday, date, min, max, rain);
            out.add(news(id, LOCAL, title, text, nowMs / 3_600_000 * 3_600_000 - d * 1_800_000L, base, place.name));
        }
        return out;
    }

    /** The item with more_content filled, or null if this id was never served. */
    Map<String, Object> info(long id, long nowMs, String base) {
        if (!served.containsKey(id) && id >= 5000 && id < 5000 + BUNDLE.length) bundle(Integer.parseInt(BUNDLE[(int) id - 5000][0]), nowMs, base);
        Map<String, Object> n = served.get(id);
        if (n == null) return null;
        Map<String, Object> full = new java.util.LinkedHashMap<>(n);
        full.put("more_content", n.get("content") + "\n\n" + n.get("title") + ". Updated "
                + DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli((Long) n.get("publish_time"))) + ".");
        return full;
    }

    /** A solid placeholder picture, coloured by category, for a news item. */
    static byte[] png(long id) throws IOException {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color c = id >= 1_000_000 ? new Color(0x2E7D32) : id - 5000 < 8 ? new Color(0x1565C0) : new Color(0x00897B);
        for (int y = 0; y < 180; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- storms ----

    static final class Storm {
        String basin, name;
        int year, govId;
        long genesis, end;
        double lat0, lon0, peak;
    }

    private static Storm storm(int year, int b, int k) {
        Object[] basin = BASINS[b];
        Storm s = new Storm();
        s.basin = (String) basin[0];
        s.year = year;
        s.govId = k;
        long seed = year * 1000L + b * 100 + k;
        double spacing = (int) basin[2] / (double) (int) basin[3];
        long day0 = LocalDate.ofYearDay(year, (int) basin[1]).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        s.genesis = day0 + Math.round(((k - 1) * spacing + WeatherGen.hash01(seed, 1) * spacing * 0.8) * 86400);
        s.end = s.genesis + Math.round((4 + 6 * WeatherGen.hash01(seed, 2)) * 86400);
        s.lat0 = (double) basin[4] + 8 * WeatherGen.hash01(seed, 3);
        s.lon0 = (double) basin[5] + 20 * (WeatherGen.hash01(seed, 4) - 0.5);
        s.peak = 40 + 180 * WeatherGen.hash01(seed, 5);
        s.name = NAMES[(k - 1 + b * 8) % NAMES.length];
        return s;
    }

    /** Storms active at time t (seconds). */
    static List<Storm> active(long t) {
        List<Storm> out = new ArrayList<>();
        int year = Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC).getYear();
        for (int y = year - 1; y <= year; y++) {
            for (int b = 0; b < BASINS.length; b++) {
                for (int k = 1; k <= (int) BASINS[b][3]; k++) {
                    Storm s = storm(y, b, k);
                    if (s.genesis <= t && t < s.end) out.add(s);
                }
            }
        }
        return out;
    }

    static Storm find(int year, String basin, int govId) {
        for (int b = 0; b < BASINS.length; b++) {
            if (BASINS[b][0].equals(basin) && govId >= 1 && govId <= (int) BASINS[b][3]) return storm(year, b, govId);
        }
        return null;
    }

    /** Position [lat, lon] and sustained wind (km/h) at time t. */
    private static double[] state(Storm s, long t) {
        double h = (t - s.genesis) / 3600.0, life = (s.end - s.genesis) / 3600.0;
        double lat = s.lat0 + 0.045 * h + 0.0004 * h * h, lon = s.lon0 - 0.25 * h + 0.0013 * h * h;
        return new double[]{lat, lon, Math.round(45 + s.peak * Math.pow(Math.sin(Math.PI * Math.max(0, Math.min(h, life)) / life), 1.2))};
    }

    private static String type(Storm s, double speed) {
        return speed < 63 ? "Tropical Depression" : speed < 119 ? "Tropical Storm" : s.basin.equals("WP") ? "Typhoon" : "Hurricane";
    }

    Map<String, Object> listItem(Storm s, long t) {
        double[] st = state(s, t);
        return m("name", s.name, "type", type(s, st[2]), "lat", r2(st[0]), "lon", r2(st[1]), "max_speed", Math.round(st[2] * 1.22),
                "speed_unit", "km/h", "year", s.year, "basin_id", s.basin, "gov_id", s.govId);
    }

    /**
     * StormInfoResp: 6-hourly history up to t, newest first (the app reverses it to draw the path
     * from genesis), and the 12-hourly forecast to the end of the storm (at most 5 days).
     */
    Map<String, Object> info(Storm s, long t) {
        List<Object> history = new ArrayList<>(), forecasts = new ArrayList<>();
        for (long at = s.genesis; at <= Math.min(t, s.end); at += 6 * 3600) history.add(0, point(s, at, true));
        for (long at = (t / 43200 + 1) * 43200; at < Math.min(s.end, t + 5 * 86400); at += 12 * 3600) forecasts.add(point(s, at, false));
        return m("history", history, "forecasts", forecasts);
    }

    private Map<String, Object> point(Storm s, long at, boolean past) {
        double[] st = state(s, at), next = state(s, at + 3600);
        Map<String, Object> p = m("timestamp", at, "type", type(s, st[2]), "lat", r2(st[0]), "lon", r2(st[1]),
                "max_speed", Math.round(st[2] * 1.22), "max_speed_unit", "km/h", "sustained_speed", st[2], "sustained_speed_unit", "km/h");
        if (!past) return p;
        double bearing = bearing(st[0], st[1], next[0], next[1]);
        double r = Math.round(20 + st[2] * 0.5);
        List<Object> radii = new ArrayList<>();
        for (int q = 0; q < 4; q++) radii.add(m("begin_bearing", q * 90, "end_bearing", q * 90 + 90, "range", q == 0 ? Math.round(r * 1.2) : r));
        p.put("movement", m("degrees", (int) bearing, "degrees_tag", compass(bearing), "speed",
                Math.round(Cities.distanceM(st[0], st[1], next[0], next[1]) / 100) / 10.0, "speed_unit", "km/h"));
        p.put("pressure", (double) Math.round(1008 - (st[2] - 45) * 0.38));
        p.put("pressure_unit", "mb");
        p.put("is_subtropical", false);
        p.put("has_tropical_potential", false);
        List<Object> marks = new ArrayList<>();
        for (Cities.City c : Cities.nearest(st[0], st[1], 1_500_000, 1)) {
            double deg = bearing(c.lat, c.lon, st[0], st[1]);
            marks.add(m("landmark", c.name + ", " + c.country(), "degrees", (int) deg, "degrees_tag", compass(deg),
                    "range", Math.round(Cities.distanceM(c.lat, c.lon, st[0], st[1]) / 1000.0), "range_unit", "km"));
        }
        p.put("landmark_references", marks);
        p.put("wind_radii", List.of(radii));
        return p;
    }

    // ---- earthquakes ----

    /** GeoJSON FeatureCollection of generated quakes over the last `days` days, one per 4-hour slot. */
    Map<String, Object> quakes(long t, int days, double minMag) {
        List<Object> features = new ArrayList<>();
        for (long slot = t / 14400; slot > (t - days * 86400L) / 14400; slot--) {
            double mag = Math.round((2.5 + 4.5 * Math.pow(WeatherGen.hash01(slot, 11), 3)) * 10) / 10.0;
            long time = (slot * 14400 + (long) (WeatherGen.hash01(slot, 15) * 14400)) * 1000;
            if (mag < minMag || time > t * 1000) continue;
            String[] z = QUAKE_ZONES[(int) (WeatherGen.hash01(slot, 12) * QUAKE_ZONES.length)];
            double lat = r2(Double.parseDouble(z[1]) + 2 * (WeatherGen.hash01(slot, 13) - 0.5));
            double lon = r2(Double.parseDouble(z[2]) + 2 * (WeatherGen.hash01(slot, 14) - 0.5));
            Cities.City c = Cities.nearest(lat, lon, 3_000_000, 1).get(0);
            long km = Math.round(Cities.distanceM(c.lat, c.lon, lat, lon) / 1000);
            String place = km + " km " + compass(bearing(c.lat, c.lon, lat, lon)) + " of " + c.name + ", " + c.country();
            features.add(m("type", "Feature", "id", "q" + slot, "properties", m("mag", mag, "place", place, "time", time,
                    "title", "M " + mag + " - " + place), "geometry", m("type", "Point",
                    "coordinates", List.of(lon, lat, Math.round(5 + 140 * WeatherGen.hash01(slot, 16))))));
        }
        return m("type", "FeatureCollection", "metadata", m("generated", t * 1000, "count", features.size()), "features", features);
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lon2 - lon1);
        double b = Math.toDegrees(Math.atan2(Math.sin(dl) * Math.cos(p2), Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl)));
        return (b + 360) % 360;
    }

    static String compass(double deg) {
        String[] pts = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return pts[(int) Math.round(deg / 22.5) % 16];
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }
}
