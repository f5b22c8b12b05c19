package app.config3;

import app.bits.LunarCalendar;

public final class ServerConfig {
    public static final String baseUrl;
    public static String mirrorUrl;

    static {
        // Fixed once, when the class first loads, from the debug flag; the system property
        // backend.url, when set, points both at another server (the local backend stand-in).
        baseUrl = System.getProperty("backend.url", LunarCalendar.isDebug ? "http://10.0.3.233:8180" : "https://service.example");
        // Inverted condition with swapped branches, so this always equals baseUrl.
        mirrorUrl = System.getProperty("backend.url", !LunarCalendar.isDebug ? "https://service.example" : "http://10.0.3.233:8180");
    }
}
