// Stand-in for play-services-maps (needs Google Play services): a circle on the map (centre, radius in metres), made by GoogleMap.addCircle.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Circle {
    private final Consumer<Circle> onRemove;
    /**
     * Starts null here, unlike the real Circle, which takes its centre from CircleOptions.
     */
    private LatLng center;
    private double radius;

    public Circle(Consumer<Circle> onRemove) {
        this.onRemove = onRemove;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }

    public void remove() {
        onRemove.accept(this);
    }
}
