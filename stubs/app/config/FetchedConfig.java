/* Stand-in for Remote Config's container of fetched values (Firebase is not served): the values and when they were fetched. */
package app.config;

import org.json.JSONObject;

public final class FetchedConfig {
    public final JSONObject configs;
    public final long fetchTimeMillis;

    public FetchedConfig(JSONObject configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
