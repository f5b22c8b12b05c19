/* Stand-in for ExoPlayer's DefaultDataSourceFactory (exoplayer-core is not served): where media is read, and the user agent sent. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public final Context context;
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
