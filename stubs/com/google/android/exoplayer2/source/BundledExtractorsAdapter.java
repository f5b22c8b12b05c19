/* Stand-in for ExoPlayer's BundledExtractorsAdapter (exoplayer-core is not served): a progressive extractor over the extractors an ExtractorsFactory provides. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    public final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
