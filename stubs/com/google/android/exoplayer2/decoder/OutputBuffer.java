/* Stand-in for ExoPlayer's decoder OutputBuffer (exoplayer-core is not served): a decoded buffer that goes back to the decoder that owns it once read. */
package com.google.android.exoplayer2.decoder;

public abstract class OutputBuffer {
    /** Presentation time of the buffer's content. */
    public long timeUs;

    /** Takes a buffer back once its reader is done with it. */
    public interface Owner<S extends OutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
