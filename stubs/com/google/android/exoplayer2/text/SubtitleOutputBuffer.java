/* Stand-in for ExoPlayer's SubtitleOutputBuffer (exoplayer-core is not served): one decoded subtitle buffer. */
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.OutputBuffer;

public abstract class SubtitleOutputBuffer extends OutputBuffer {
}
