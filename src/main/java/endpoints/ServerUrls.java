package endpoints;

import app.config3.ServerConfig;

/**
 * Addresses of the ad configuration server and the ads event server. The SDK configuration may
 * replace them at start-up; until then they are paths of the app's backend.
 */
public final class ServerUrls {
    public static volatile String adUrl = root() + "ad/";
    public static volatile String backupAdUrl = adUrl;
    public static volatile String eventUrl = root() + "ad/event";
    public static volatile String backupEventUrl = eventUrl;

    private ServerUrls() {
    }

    private static String root() {
        String base = ServerConfig.baseUrl;
        return base.endsWith("/") ? base : base + "/";
    }
}
