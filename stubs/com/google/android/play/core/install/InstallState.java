/* Stand-in for Play In-App Update's InstallState (the stand-in replaces Play Core), with the obfuscated accessors the code uses. */
package com.google.android.play.core.install;

public abstract class InstallState {
    /** Bytes downloaded. */
    public abstract long a();

    /** An InstallErrorCode value. */
    public abstract int b();

    /** An InstallStatus value (11 = downloaded). */
    public abstract int c();

    /** Package name. */
    public abstract String d();

    /** Total bytes to download. */
    public abstract long e();
}
