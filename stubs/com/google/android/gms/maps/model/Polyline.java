// Stand-in for play-services-maps (needs Google Play services): a line on the map, made by GoogleMap.addPolyline.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/**
 * Only remove here, unlike the real Polyline.
 */
public final class Polyline {
    private final Consumer<Polyline> onRemove;

    public Polyline(Consumer<Polyline> onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
