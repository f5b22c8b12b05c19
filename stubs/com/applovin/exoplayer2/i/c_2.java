/* Stand-in for the subtitle decoder of the ExoPlayer copy bundled (obfuscated) in the AppLovin SDK, which no registry serves: keeps the buffers handed back for reuse. */
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public abstract class c_2 {
    private final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    /** Hands outputBuffer back to decoder. */
    public static void a(c_2 decoder, k_2 outputBuffer) {
        synchronized (decoder.availableOutputBuffers) {
            decoder.availableOutputBuffers.addLast(outputBuffer);
        }
    }
}
