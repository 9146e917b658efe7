// Stand-in for play-services-maps (needs Google Play services): converts between LatLng and the
// map view's pixels for one camera position (Web Mercator, 256-px tiles, scale 2^zoom).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class Projection {
    static final int TILE_SIZE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double worldSize = worldSize(camera.zoom);
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        dx -= Math.floor(dx + 0.5); // the shorter way round the world
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(width / 2.0 + dx * worldSize), (int) Math.round(height / 2.0 + dy * worldSize));
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / worldSize;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / worldSize;
        return new LatLng(latitude(y), (x - Math.floor(x)) * 360 - 180);
    }

    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** 0 at 180°W, 1 at 180°E. */
    static double mercatorX(double longitude) {
        return longitude / 360 + 0.5;
    }

    /** 0 at the top of the world, 1 at its bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
