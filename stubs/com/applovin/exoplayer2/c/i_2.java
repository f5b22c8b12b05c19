/* Stand-in for the decoder output buffer of the ExoPlayer copy bundled (obfuscated) in the AppLovin SDK, which no registry serves: a decoded buffer that goes back to its owner once read. */
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    /** Presentation time of the buffer's content. */
    public long timeUs;

    /** The buffer's owner (its decoder), which takes it back. */
    public interface a_2<S extends i_2> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
