/* Stand-in for Play In-App Update: the module holding the app context (obfuscated name). */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Context a() {
        return context;
    }
}
