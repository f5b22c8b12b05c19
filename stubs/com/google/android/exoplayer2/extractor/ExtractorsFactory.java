/* Stand-in for ExoPlayer's ExtractorsFactory (exoplayer-core is not served): what a progressive source reads media with. The stand-in player uses the platform's own extractors, so it declares nothing. */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
