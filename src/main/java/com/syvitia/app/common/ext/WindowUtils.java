package com.syvitia.app.common.ext;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar setups of the full-screen pages: content drawn under a see-through status bar.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Lays the content out under a transparent status bar; with lightIcons the bar's icons stay
     * light for a dark page.
     */
    public static void setStatusBarStyle(Window window, boolean lightIcons) {
        setTranslucentStatusBar(window, lightIcons);
    }

    /**
     * Makes the status bar transparent with the content under it; dark icons unless lightIcons.
     */
    public static void setTranslucentStatusBar(Window window, boolean lightIcons) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!lightIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
