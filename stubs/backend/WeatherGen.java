// Stand-in for the weather provider behind the app's own backend (v1/weather/data,
// /alert/headlines, /v1/weather/air). Conditions are built deterministically from the place and
// the time: temperature from latitude, season and solar hour; cloud, rain, wind and air quality
// from smooth noise keyed on a ~11 km cell of the place and on the hour. Units: °C, m/s, mm, hPa, km.
package backend;

import static backend.BackendServer.m;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Computes every reply on request from the place and an epoch-second time instead of observed
 * data. at builds one Hour from seeded value noise and sun geometry, and current, hourly, daily,
 * alerts and air reshape one or more Hours into the maps the app reads, mostly as value-and-units
 * pairs. Nothing is cached between calls, so the same place and time give the same figures on
 * every call, whereas a live provider's figures would change as new observations arrive. The
 * constructor fixes the zone, display name, noise seed and urban factor that every later call
 * shares.
 */
final class WeatherGen {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] CLOUD = {"clear", "mostly_clear", "partly_cloudy", "mostly_cloudy", "cloudy"};
    private static final double[] PM25_BP = {0, 12, 35.4, 55.4, 150.4, 250.4, 500.4};
    private static final double[] PM10_BP = {0, 54, 154, 254, 354, 424, 604};
    private static final double[] AQI_BP = {0, 50, 100, 150, 200, 300, 500};

    final double lat, lon;
    final ZoneId zone;
    final String name;
    private final long seed;
    private final double urban;

    WeatherGen(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        this.zone = Cities.zoneAt(lat, lon);
        List<Cities.City> near = Cities.nearest(lat, lon, 60_000, 1);
        this.name = near.isEmpty() ? String.format("%.2f, %.2f", lat, lon) : near.get(0).name;
        this.urban = near.isEmpty() ? 0.8 : 1.6;
        // Places that round to the same tenth of a degree in both latitude and longitude share
        // this seed, so their cloud, rain chance, wind and pressure series are identical. Their
        // weather then differs only through the terms that use the exact latitude and the solar
        // hour.
        this.seed = Math.round(lat * 10) * 100_003L + Math.round(lon * 10);
    }

    /** One hour's conditions. */
    static final class Hour {
        long t;
        double temp, feels, hum, dew, wind, dir, pp, qpf, cloud, hpa, vis, uvi, solarHour;
        boolean night;
        String code;
    }

    Hour at(long t) {
        Hour h = new Hour();
        h.t = t;
        int doy = LocalDate.ofEpochDay(Math.floorDiv(t, 86400)).getDayOfYear();
        double mean = 28 - 0.006 * lat * lat;
        double season = Math.min(12, 0.18 * Math.abs(lat)) * Math.cos(2 * Math.PI * (doy - 201) / 365.25) * (lat < 0 ? -1 : 1);
        h.solarHour = ((t / 3600.0 + lon / 15) % 24 + 24) % 24;
        double wet = smooth(seed * 31 + 2, t / 21600.0);
        h.cloud = clamp(0.6 * wet + 0.4 * smooth(seed * 31 + 1, t / 28800.0));
        double diurnal = 5 * Math.cos(2 * Math.PI * (h.solarHour - 15) / 24) * (1 - 0.5 * h.cloud);
        double synoptic = 8 * (smooth(seed * 31 + 3, t / 259200.0) - 0.5);
        h.pp = Math.round(clamp((wet - 0.6) / 0.35) * 100);
        h.qpf = h.pp >= 50 ? r1((h.pp - 45) / 55 * 3) : 0;
        h.temp = r1(mean + season + diurnal + synoptic - (h.pp >= 50 ? 2 : 0));
        h.hum = Math.round(clamp((55 + 35 * h.cloud + 20 * (wet - 0.5) - 3 * diurnal) / 100) * 100);
        h.dew = r1(h.temp - (100 - h.hum) / 5);
        h.wind = r1(1 + 11 * smooth(seed * 31 + 4, t / 43200.0) * (0.6 + 0.4 * wet));
        h.dir = Math.round(360 * smooth(seed * 31 + 5, t / 86400.0));
        h.hpa = r1(1013 + 18 * (0.5 - wet) + 6 * (smooth(seed * 31 + 6, t / 172800.0) - 0.5));
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + doy) / 365);
        double phi = Math.toRadians(lat), ha = Math.toRadians(15 * (h.solarHour - 12));
        double sinEl = Math.sin(phi) * Math.sin(decl) + Math.cos(phi) * Math.cos(decl) * Math.cos(ha);
        h.night = sinEl < 0;
        h.uvi = Math.round(Math.max(0, sinEl) * 11 * (1 - 0.7 * h.cloud));
        h.vis = r1(16 - 12 * Math.max(h.qpf / 3, clamp((h.hum - 90) / 10)));
        if (h.temp >= 27) {
            double e = h.hum / 100 * 6.105 * Math.exp(17.27 * h.temp / (237.7 + h.temp));
            h.feels = r1(h.temp + 0.33 * e - 0.7 * h.wind - 4);
        } else if (h.temp <= 10 && h.wind > 1.3) {
            double v = Math.pow(h.wind * 3.6, 0.16);
            h.feels = r1(13.12 + 0.6215 * h.temp - 11.37 * v + 0.3965 * h.temp * v);
        } else {
            h.feels = h.temp;
        }
        h.code = code(h);
        return h;
    }

    private static String code(Hour h) {
        if (h.pp >= 50) {
            if (h.temp <= 0.5) return h.qpf < 0.3 ? "flurries" : h.qpf < 0.8 ? "snow_light" : h.qpf < 1.8 ? "snow" : "snow_heavy";
            if (h.temp <= 2) return h.qpf < 0.8 ? "freezing_drizzle" : "freezing_rain";
            if (h.temp >= 20 && h.pp >= 85) return "tstorm";
            return h.qpf < 0.4 ? "drizzle" : h.qpf < 0.9 ? "rain_light" : h.qpf < 2.2 ? "rain" : "rain_heavy";
        }
        if (h.hum >= 97 && h.wind < 2.5) return "fog";
        if (h.hum >= 94 && h.wind < 3) return "fog_light";
        return CLOUD[(int) Math.min(4, h.cloud * 5)];
    }

    /** Numeric icon (1..44 scale the app also reads) matching the string code. */
    static int icon(String code, boolean night) {
        switch (code) {
            case "clear": return night ? 33 : 1;
            case "mostly_clear": return night ? 34 : 2;
            case "partly_cloudy": return night ? 35 : 3;
            case "mostly_cloudy": return night ? 38 : 6;
            case "fog": case "fog_light": return 11;
            case "drizzle": case "rain_light": return 12;
            case "rain": case "rain_heavy": return 18;
            case "tstorm": return 15;
            case "flurries": case "snow_light": return 19;
            case "snow": case "snow_heavy": return 22;
            case "freezing_drizzle": case "freezing_rain": return 26;
            default: return 7;
        }
    }

    static Map<String, Object> v(Object value, String units) {
        return m("value", value, "units", units);
    }

    static String iso(long t) {
        return ISO.format(Instant.ofEpochSecond(t));
    }

    /** CurrWeatherRs. */
    Map<String, Object> current(long t) {
        Hour h = at(t);
        return m("temp", v(h.temp, "C"), "feels_like", v(h.feels, "C"), "humidity", v(h.hum, "%"),
                "dewpoint", v(h.dew, "C"), "visibility", v(h.vis, "km"), "wind_speed", v(h.wind, "m/s"),
                "wind_direction", v(h.dir, "degrees"), "uvi", v(h.uvi, null), "weather_code", v(h.code, null),
                "precipitation_probability", v(h.pp, "%"), "precipitation", v(h.qpf, "mm/hr"),
                "observation_time", v(iso(t), null), "weather_icon", icon(h.code, h.night),
                "baro_pressure", m("value", Math.round(h.hpa * 2.953) / 100.0, "units", "inHg", "hpa_value", h.hpa));
    }

    /** ForecastHourlyData list, n hours from the start of the current hour. */
    List<Map<String, Object>> hourly(long t, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        long start = Math.floorDiv(t, 3600) * 3600;
        for (int i = 0; i < n; i++) {
            Hour h = at(start + i * 3600L);
            out.add(m("temp", v(h.temp, "C"), "feels_like", v(h.feels, "C"), "humidity", v(h.hum, "%"),
                    "uv_index", v(h.uvi, null), "wind_speed", v(h.wind, "m/s"), "wind_direction", v(h.dir, "degrees"),
                    "precipitation_probability", v(h.pp, "%"), "qpf", v(h.qpf, "mm/hr"),
                    "weather_code", v(h.code, null), "weather_icon", icon(h.code, h.night), "observation_time", v(iso(h.t), null)));
        }
        return out;
    }

    /** ForecastDailyData list, n local days from today in the place's zone. */
    List<Map<String, Object>> daily(long t, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
        for (int d = 0; d < n; d++) {
            LocalDate date = today.plusDays(d);
            long start = date.atStartOfDay(zone).toEpochSecond();
            double min = 99, max = -99, wmin = 99, wmax = 0, pp, qpf = 0;
            int wetHours = 0;
            Hour wettest = null, midday = null;
            for (int k = 0; k < 24; k++) {
                Hour h = at(start + k * 3600L);
                min = Math.min(min, h.temp);
                max = Math.max(max, h.temp);
                wmin = Math.min(wmin, h.wind);
                wmax = Math.max(wmax, h.wind);
                qpf += h.qpf;
                if (h.pp >= 50) wetHours++;
                if (wettest == null || h.pp > wettest.pp) wettest = h;
                if (k == 13) midday = h;
            }
            pp = wettest.pp;
            // A day's code comes from one hour: the wettest hour when three or more hours reach a
            // 50% rain chance, otherwise the hour starting 13 hours after local midnight. A day
            // with only one or two showery hours is therefore shown by its early-afternoon sky.
            String code = wetHours >= 3 ? wettest.code : midday.code;
            Map<String, Object> day = m("temp", List.of(m("observation_time", iso(start), "min", v(min, "C")),
                            m("observation_time", iso(start), "max", v(max, "C"))),
                    "wind_speed", List.of(m("min", v(wmin, "m/s")), m("max", v(wmax, "m/s"))),
                    "qpf", v(r1(qpf), "mm"), "precipitation_probability", v(pp, "%"),
                    "weather_code", v(code, null), "weather_icon", icon(code, false), "observation_time", v(date.toString(), null));
            double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365);
            double phi = Math.toRadians(lat);
            double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
            if (Math.abs(cosW) <= 1) {  // no sunrise or sunset in polar day or night
                long noon = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + 43200 - Math.round(lon / 15 * 3600);
                long half = Math.round(Math.toDegrees(Math.acos(cosW)) / 15 * 3600);
                day.put("sunrise", v(iso(noon - half), null));
                day.put("sunset", v(iso(noon + half), null));
                day.put("sunrise_local", v(LOCAL.format(Instant.ofEpochSecond(noon - half).atZone(zone)), null));
                day.put("sunset_local", v(LOCAL.format(Instant.ofEpochSecond(noon + half).atZone(zone)), null));
            }
            out.add(day);
        }
        return out;
    }

    /** AlertHeadlinesInfo list items for what the next 24 hours bring. */
    List<Map<String, Object>> alerts(long now) {
        long t = Math.floorDiv(now, 3600) * 3600;  // hour-aligned, so a repeat fetch gives the same alerts
        double wind = 0, rain = 0, snow = 0, hot = -99, cold = 99;
        long windAt = 0, storm = 0;
        for (int i = 0; i < 24; i++) {
            Hour h = at(t + i * 3600L);
            if (h.wind > wind) { wind = h.wind; windAt = h.t; }
            if (h.code.startsWith("snow") || h.code.equals("flurries")) snow += h.qpf; else rain += h.qpf;
            if (h.code.equals("tstorm") && storm == 0) storm = h.t;
            hot = Math.max(hot, h.temp);
            cold = Math.min(cold, h.temp);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (wind >= 14) out.add(alert(wind >= 20 ? "High Wind Warning" : "Wind Advisory", wind >= 20 ? "Severe" : "Moderate",
                String.format("Winds up to %.0f m/s expected.", wind), windAt, t));
        if (rain >= 20) out.add(alert("Flood Watch", "Moderate", String.format("%.0f mm of rain expected within 24 hours.", rain), t, t));
        if (storm > 0) out.add(alert("Severe Thunderstorm Watch", "Severe", "Thunderstorms with heavy rain and gusts are possible.", storm, t));
        if (snow >= 8) out.add(alert("Winter Storm Warning", "Severe", String.format("%.0f mm of snow water expected.", snow), t, t));
        if (hot >= 35) out.add(alert("Excessive Heat Warning", "Severe", String.format("Temperatures up to %.0f °C.", hot), t, t));
        if (cold <= -20) out.add(alert("Extreme Cold Warning", "Severe", String.format("Temperatures down to %.0f °C.", cold), t, t));
        return out;
    }

    private Map<String, Object> alert(String event, String severity, String text, long from, long now) {
        long until = Math.max(from, now) + 6 * 3600;  // now is hour-aligned
        String end = DateTimeFormatter.ofPattern("EEE HH:mm").format(Instant.ofEpochSecond(until).atZone(zone));
        return m("headline_text", event + " for " + name + " until " + end, "event_description", text,
                "event_type", event, "severity", severity, "start_time", from, "end_time", until);
    }

    private double pm25(long t) {
        double solarHour = ((t / 3600.0 + lon / 15) % 24 + 24) % 24;
        double c = (5 + 35 * smooth(seed * 31 + 7, t / 129600.0)) * urban * (1 + 0.25 * Math.cos(2 * Math.PI * (solarHour - 8) / 24));
        return r1(smooth(seed * 31 + 2, t / 21600.0) > 0.72 ? c * 0.6 : c);
    }

    private double pm10(long t) {
        return r1(pm25(t) * 1.7 + 6 * smooth(seed * 31 + 8, t / 86400.0));
    }

    private static double aqi(double c, double[] bp) {
        for (int i = 1; i < bp.length; i++) {
            if (c <= bp[i]) return Math.round(AQI_BP[i - 1] + (c - bp[i - 1]) / (bp[i] - bp[i - 1]) * (AQI_BP[i] - AQI_BP[i - 1]));
        }
        return 500;
    }

    /** AirPollutionInfo {air:[...]} and AirPollutionThirdInfo {data:{aqi, iaqi, forecast.daily...}} in one object. */
    Map<String, Object> air(long t, long idx) {
        Hour h = at(t);
        double p25 = aqi(pm25(t), PM25_BP), p10 = aqi(pm10(t), PM10_BP);
        double o3 = Math.round(20 + 50 * smooth(seed * 31 + 9, t / 86400.0));
        double no2 = Math.round((4 + 30 * smooth(seed * 31 + 10, t / 43200.0)) * urban);
        double so2 = Math.round(1 + 8 * smooth(seed * 31 + 11, t / 86400.0));
        double co = r1(1 + 6 * smooth(seed * 31 + 12, t / 43200.0));
        String[] names = {"pm25", "pm10", "o3", "no2", "so2", "co"};
        double[] vals = {p25, p10, o3, no2, so2, co};
        int dom = 0;
        for (int i = 1; i < vals.length; i++) if (vals[i] > vals[dom]) dom = i;
        Map<String, Object> iaqi = m("t", m("v", h.temp), "h", m("v", h.hum), "w", m("v", h.wind), "p", m("v", h.hpa));
        for (int i = 0; i < names.length; i++) iaqi.put(names[i], m("v", vals[i]));

        List<Object> f25 = new ArrayList<>(), f10 = new ArrayList<>(), fo3 = new ArrayList<>(), fuv = new ArrayList<>();
        LocalDate today = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
        for (int d = 0; d < 7; d++) {
            long start = today.plusDays(d).atStartOfDay(zone).toEpochSecond();
            double[][] s = new double[4][8];
            for (int k = 0; k < 8; k++) {
                long at = start + k * 10800L;
                s[0][k] = aqi(pm25(at), PM25_BP);
                s[1][k] = aqi(pm10(at), PM10_BP);
                s[2][k] = Math.round(20 + 50 * smooth(seed * 31 + 9, at / 86400.0));
                s[3][k] = at(at).uvi;
            }
            String day = today.plusDays(d).toString();
            f25.add(stat(s[0], day));
            f10.add(stat(s[1], day));
            fo3.add(stat(s[2], day));
            fuv.add(stat(s[3], day));
        }
        List<Object> air = new ArrayList<>();
        long hour = Math.floorDiv(t, 3600) * 3600;
        for (int i = 0; i < 96; i++) {
            long at = hour + i * 3600L;
            double c25 = pm25(at);
            int level = c25 < 10 ? 1 : c25 < 25 ? 2 : c25 < 50 ? 3 : c25 < 75 ? 4 : 5;
            air.add(m("dt", at, "main", m("aqi", level), "components", m("co", r1(200 + 60 * co), "no", r1(no2 / 8),
                    "no2", r1(no2 * 1.9), "o3", r1(2 * (20 + 50 * smooth(seed * 31 + 9, at / 86400.0))), "so2", r1(so2 * 2.6),
                    "pm2_5", c25, "pm10", pm10(at), "nh3", r1(urban * 2))));
        }
        ZonedDateTime local = Instant.ofEpochSecond(t).atZone(zone);
        return m("air", air, "data", m("aqi", vals[dom], "idx", idx, "dominentpol", names[dom], "iaqi", iaqi,
                "time", m("s", LOCAL.format(local), "tz", local.getOffset().getId(), "v", t),
                "city", m("name", name, "geo", List.of(lat, lon)),
                "forecast", m("daily", m("pm25", f25, "pm10", f10, "o3", fo3, "uvi", fuv))));
    }

    private static Map<String, Object> stat(double[] s, String day) {
        double min = s[0], max = s[0], sum = 0;
        for (double x : s) { min = Math.min(min, x); max = Math.max(max, x); sum += x; }
        return m("avg", Math.round(sum / s.length), "day", day, "max", max, "min", min);
    }

    static double hash01(long a, long b) {
        long x = a * 0x9E3779B97F4A7C15L ^ (b + 0x632BE59BD9B4E019L);
        x ^= x >>> 33; x *= 0xff51afd7ed558ccdL; x ^= x >>> 33; x *= 0xc4ceb9fe1a85ec53L; x ^= x >>> 33;
        return (x >>> 11) * 0x1.0p-53;
    }

    /** Value noise in [0,1], smooth between integer knots of x. */
    static double smooth(long seed, double x) {
        long i = (long) Math.floor(x);
        double f = x - i;
        f = f * f * (3 - 2 * f);
        return hash01(seed, i) * (1 - f) + hash01(seed, i + 1) * f;
    }

    static double clamp(double x) {
        return Math.max(0, Math.min(1, x));
    }

    static double r1(double x) {
        return Math.round(x * 10) / 10.0;
    }
}
