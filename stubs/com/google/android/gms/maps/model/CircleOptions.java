// Stand-in for play-services-maps (needs Google Play services): how a circle is drawn.
package com.google.android.gms.maps.model;

/**
 * Setters only and no centre or radius here, unlike the real CircleOptions.
 */
public final class CircleOptions {
    private int fillColor;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10f;
    private float zIndex;

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
