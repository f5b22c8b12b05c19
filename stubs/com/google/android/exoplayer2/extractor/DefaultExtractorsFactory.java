/* Stand-in for ExoPlayer's DefaultExtractorsFactory (exoplayer-core is not served). The stand-in player uses the platform's own extractors, so it holds nothing. */
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
