// Stand-in for play-services-maps (needs Google Play services): how a line through points is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Values can be set but not read back here, unlike the real PolylineOptions, which has a getter
 * for each.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean geodesic;
    private float width = 10f;
    private int color = 0xff000000;
    private float zIndex;
    private boolean clickable;

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
