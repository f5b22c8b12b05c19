/* Stand-in for Crashlytics' (obfuscated) common utilities, which no registry serves: the executor task continuations run on. */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
