/*
 * Checks that starting the ad SDK, which AdsTestBase does before each test, sends events to the
 * backend's ad event server, and that every event carries the app id "weather-test".
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalvator.ads.ad.statistics.model.AdReportEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdStatisticsTest extends AdsTestBase {

    @Test
    public void sdkStartIsReportedToTheEventServer() throws Exception {
        // A first start reports the versions it runs on, and the start once the device ids are known.
        waitFor(() -> backend.getAdServer().getEvents().size() >= 2);

        List<JsonObject> events = backend.getAdServer().getEvents();
        // Names come from each event's "event" field; the list is also the assertion message, so a
        // failure shows what was sent.
        List<String> names = events.stream().map(e -> e.get("event").getAsString()).collect(Collectors.toList());
        assertTrue(names.toString(), names.contains(AdReportEnum.UPDATE_VERSION.getEventName()));
        assertTrue(names.toString(), names.contains(AdReportEnum.INITIALIZE.getEventName()));
        for (JsonObject event : events) {
            // Each event, not only the two checked above, must name the app id given to the SDK's
            // builder.
            assertEquals("weather-test", event.get("ad_app_id").getAsString());
        }
    }
}
