/* Stand-in for Crashlytics' (obfuscated) sent crash report, which no registry serves: the session it belongs to and the file it was read from. */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class x_2 {
    private final String sessionId;
    private final File reportFile;

    public x_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    /** The session id. */
    public String c() {
        return sessionId;
    }

    /** The report's file, deleted once the report is sent. */
    public File b() {
        return reportFile;
    }
}
