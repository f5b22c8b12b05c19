/* Stand-in for Play In-App Update's InstallErrorCode annotation (the stand-in replaces Play Core). */
package com.google.android.play.core.install.model;

/** Marks an int that holds an install error code (0 = none). */
public @interface InstallErrorCode {
}
