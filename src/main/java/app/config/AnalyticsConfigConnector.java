/*
 * Holds a provider for the analytics logger, which is not resolved at construction, together with
 * a string map created by StringFormatter.
 */
package app.config;

import common.StringFormatter;
import providers.Provider2;
import tracking.AnalyticsLogger;

import java.util.Map;

public final class AnalyticsConfigConnector {
    public final Provider2<AnalyticsLogger> analyticsProvider;
    public final Map<String, String> values = StringFormatter.createMap();

    public AnalyticsConfigConnector(Provider2<AnalyticsLogger> provider) {
        analyticsProvider = provider;
    }
}
