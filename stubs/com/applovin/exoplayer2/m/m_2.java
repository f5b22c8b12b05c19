/* Stand-in for the video frame-release helper of the ExoPlayer copy bundled (obfuscated) in the AppLovin SDK, which no registry serves: follows the default display's refresh rate. */
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m_2 {
    /** Nanoseconds between two vsyncs of the default display; 0 while unknown. */
    public long vsyncDurationNs;

    /** Takes the refresh rate of the display that became the default one. */
    public static void a(m_2 helper, Display display) {
        float refreshRate = display == null ? 0f : display.getRefreshRate();
        helper.vsyncDurationNs = refreshRate > 0f ? (long) (1_000_000_000d / refreshRate) : 0L;
    }

    /** Watches the default display. */
    public static final class b_2 {
        /** Told when the default display changes. */
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
