/* Stand-in for ExoPlayer's ProgressiveMediaExtractor (exoplayer-core is not served): the extractor a progressive source reads one file through, and the factory that makes one per load. */
package com.google.android.exoplayer2.source;

public interface ProgressiveMediaExtractor {

    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor();
    }
}
