// Stand-in for play-services-maps (needs Google Play services): builds camera updates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each update is applied later to the current camera and view size, which only newLatLngBounds
 * reads.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(current.target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, zoom));
    }

    /** The largest zoom at which the bounds fit into the view less the padding on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            if (width <= 2 * padding || height <= 2 * padding)
                throw new IllegalStateException("Map view is not laid out or is smaller than the padding");
            // Unlike Google Maps, bounds crossing the 180° meridian are not fitted across it here.
            double west = Projection.mercatorX(bounds.southwest.longitude);
            double east = Projection.mercatorX(bounds.northeast.longitude);
            double top = Projection.mercatorY(bounds.northeast.latitude);
            double bottom = Projection.mercatorY(bounds.southwest.latitude);
            double scale = Math.min((width - 2 * padding) / ((east - west) * Projection.TILE_SIZE),
                    (height - 2 * padding) / ((bottom - top) * Projection.TILE_SIZE));
            LatLng center = new LatLng(Projection.latitude((top + bottom) / 2), (west + east) / 2 * 360 - 180);
            return new CameraPosition(center, (float) (Math.log(scale) / Math.log(2)));
        });
    }
}
