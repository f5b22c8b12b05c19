/* Stand-in for the Google Maps SDK's Polyline (play-services-maps is not served): its points and style are kept, nothing is drawn. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final List<StyleSpan> spans;
    private final float width;
    private final int color;

    /** Made by GoogleMap.addPolyline; owner is the map's polyline list. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.spans = new ArrayList<>(options.spans);
        this.width = options.width;
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public List<StyleSpan> getSpans() {
        return new ArrayList<>(spans);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    /** Takes the line off its map. */
    public void remove() {
        owner.remove(this);
    }
}
