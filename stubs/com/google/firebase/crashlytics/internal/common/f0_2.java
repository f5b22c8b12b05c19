/* Stand-in for Crashlytics' (obfuscated) crash-report sender, which no registry serves: the lambda group only names it as the owner of a send's continuation. */
package com.google.firebase.crashlytics.internal.common;

public final class f0_2 {
}
