package com.syvitia.app.common.ext;

import android.view.View;
import android.view.Window;

/**
 * Status bar setup of the light settings pages.
 */
public final class WindowExt {
    private WindowExt() {
    }

    /** With light set, the status bar icons turn dark so they read on a light page; else light. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
