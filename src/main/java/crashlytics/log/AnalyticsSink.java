package crashlytics.log;

/**
 * Takes one log line; EventJsonForwarder hands it each analytics event as "$A$:" followed by JSON.
 */
public interface AnalyticsSink {
    void log(String line);
}
