// Stand-in for play-services-maps (needs Google Play services): a marker on the map, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    /**
     * Fixed for the marker's life here; the real Marker can be moved with setPosition.
     */
    private final LatLng position;
    private final Consumer<Marker> onRemove;
    private final Consumer<Marker> onShowInfoWindow;
    private Object tag;

    public Marker(LatLng position, Consumer<Marker> onRemove, Consumer<Marker> onShowInfoWindow) {
        this.position = position;
        this.onRemove = onRemove;
        this.onShowInfoWindow = onShowInfoWindow;
    }

    public LatLng getPosition() { return position; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() {
        onShowInfoWindow.accept(this);
    }

    public void remove() {
        onRemove.accept(this);
    }
}
