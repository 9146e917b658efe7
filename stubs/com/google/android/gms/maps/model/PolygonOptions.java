// Stand-in for play-services-maps (needs Google Play services): how an area is drawn.
package com.google.android.gms.maps.model;

/**
 * No points can be added here, unlike the real PolygonOptions, whose add takes the outline.
 */
public final class PolygonOptions {
    private int fillColor;
    private int strokeColor = 0xff000000;
    private boolean geodesic;
    private float zIndex;

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
