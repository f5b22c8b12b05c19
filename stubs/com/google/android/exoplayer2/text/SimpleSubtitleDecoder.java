/* Stand-in for ExoPlayer's SimpleSubtitleDecoder (exoplayer-core is not served): keeps the subtitle buffers handed back by their readers for reuse. */
package com.google.android.exoplayer2.text;

import java.util.ArrayDeque;

public abstract class SimpleSubtitleDecoder {
    private final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        synchronized (availableOutputBuffers) {
            availableOutputBuffers.addLast(outputBuffer);
        }
    }

}
