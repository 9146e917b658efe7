// Stand-in for play-services-maps (needs Google Play services): an area on the map, made by GoogleMap.addPolygon.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/**
 * Only remove here, unlike the real Polygon.
 */
public final class Polygon {
    private final Consumer<Polygon> onRemove;

    public Polygon(Consumer<Polygon> onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
