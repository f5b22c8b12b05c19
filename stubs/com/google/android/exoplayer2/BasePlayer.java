/* Stand-in for ExoPlayer's BasePlayer (exoplayer-core is not served). */
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public abstract boolean isPlaying();

    /** Position in milliseconds. */
    public abstract void seekTo(long positionMs);

    public abstract void play();

    public abstract void pause();
}
