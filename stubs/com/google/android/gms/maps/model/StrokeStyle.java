/* Stand-in for the Google Maps SDK's StrokeStyle (play-services-maps is not served): a polyline stroke's colours, kept, never drawn. */
package com.google.android.gms.maps.model;

public final class StrokeStyle {
    public final int fromColor;
    public final int toColor;

    StrokeStyle(int fromColor, int toColor) {
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    /** A stroke whose colour runs from fromColor to toColor along the line. */
    public static Builder gradientBuilder(int fromColor, int toColor) {
        return new Builder(fromColor, toColor);
    }

    public static final class Builder {
        private final int fromColor;
        private final int toColor;

        Builder(int fromColor, int toColor) {
            this.fromColor = fromColor;
            this.toColor = toColor;
        }

        public StrokeStyle build() {
            return new StrokeStyle(fromColor, toColor);
        }
    }
}
