/*
 * Single-method callback that receives a possibly null AnalyticsSink value.
 */
package crashlytics.log;

import androidx.annotation.Nullable;

public interface LogHandler {
    void onLog(@Nullable AnalyticsSink details);
}
