/* Stand-in for the Google Maps SDK's StyleSpan (play-services-maps is not served). */
package com.google.android.gms.maps.model;

public final class StyleSpan {
    public final StrokeStyle style;

    public StyleSpan(StrokeStyle style) {
        this.style = style;
    }
}
