/* Stand-in for Play In-App Update's InstallStatus annotation (the stand-in replaces Play Core). */
package com.google.android.play.core.install.model;

/** Marks an int that holds an install status (11 = downloaded). */
public @interface InstallStatus {
}
