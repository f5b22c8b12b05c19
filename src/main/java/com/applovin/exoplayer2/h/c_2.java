/*
 * Chooses and drives an extractor for a data source. The first a call wraps the source in an
 * extractor input at the given position, then either takes the single extractor the factory offers
 * or sniffs each candidate in turn until one accepts the input, and connects the chosen one to the
 * output. Later calls keep that extractor and only replace the input. Seeking and reading pass the
 * stored extractor (and input) through l.a_2.b before use, so they belong after setup; a()
 * releases the extractor and clears both fields.
 */
package com.applovin.exoplayer2.h;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class c_2 implements s_2 {
    private final com.applovin.exoplayer2.e.l_2 a_5;
    @Nullable
    private com.applovin.exoplayer2.e.h_2 b;
    @Nullable
    private com.applovin.exoplayer2.e.i_2 c;

    public c_2(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
        a_5 = extractorsFactory;
    }

    @Override
    public void a(com.applovin.exoplayer2.k.g_2 dataSource, Uri uri, Map<String, List<String>> responseHeaders, long position, long length, com.applovin.exoplayer2.e.j_2 output) throws IOException {
        com.applovin.exoplayer2.e.i_2 extractorInput = new com.applovin.exoplayer2.e.e_2(dataSource, position, length);
        // The input is replaced on every call, so c() reports the position of the latest one.
        c = extractorInput;
        if (b != null) {
            // Once an extractor is chosen it is kept: no sniffing is done and output is not
            // connected again.
            return;
        }
        com.applovin.exoplayer2.e.h_2[] extractors = a_5.a(uri, responseHeaders);
        if (extractors.length == 1) {
            b = extractors[0];
        } else {
            for (com.applovin.exoplayer2.e.h_2 candidate : extractors) {
                try {
                    if (candidate.a(extractorInput)) {
                        b = candidate;
                        break;
                    }
                } catch (EOFException e) {
                    // Running out of input while sniffing means this extractor does not match.
                } finally {
                    // Runs after every candidate, including one that ran out of input. The check
                    // expects either a match or the input back at its starting position, and
                    // extractorInput.a() then runs before the next candidate sniffs.
                    com.applovin.exoplayer2.l.a_2.b(b != null || extractorInput.c() == position);
                    extractorInput.a();
                }
            }
            if (b == null) {
                // No candidate accepted the input, so the error lists every extractor that was
                // tried along with the uri.
                throw new ae("None of the available extractors (" + ai.b(extractors) + ") could read the stream.", com.applovin.exoplayer2.l.a_2.b(uri));
            }
        }
        b.a(output);
    }

    @Override
    public void b() {
        // Only extractors of type d_2 get this call; for any other extractor, or none, it does
        // nothing.
        if (b instanceof com.applovin.exoplayer2.e.f.d_2) {
            ((com.applovin.exoplayer2.e.f.d_2)b).a();
        }

    }

    @Override
    public void a() {
        if (b != null) {
            b.c();
            b = null;
        }

        c = null;
    }

    @Override
    public void a(long position, long timeUs) {
        com.applovin.exoplayer2.l.a_2.b(b).a(position, timeUs);
    }

    @Override
    public int a(com.applovin.exoplayer2.e.u_2 positionHolder) throws IOException {
        return com.applovin.exoplayer2.l.a_2.b(b).a(com.applovin.exoplayer2.l.a_2.b(c), positionHolder);
    }

    @Override
    public long c() {
        // Returns -1 before the first a call and after release, since c is null then.
        return c != null ? c.c() : -1L;
    }
}
