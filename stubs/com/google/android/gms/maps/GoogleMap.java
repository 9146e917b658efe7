// Stand-in for play-services-maps (needs Google Play services): a map that keeps what is added to it,
// its camera and zoom limits, asks its tile providers for the tiles that cover the view and draws
// them, and calls its listeners (camera idle, marker and map taps, info window adapter). It draws
// nothing but tiles. Created only by SupportMapFragment.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    private static final int DEFAULT_MARKER_SIZE = 48;
    // Tile providers may block (network), so they are asked off the main thread, as a map does.
    private static final ExecutorService TILE_LOADER = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "map-tiles");
        thread.setDaemon(true);
        return thread;
    });

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final class TileLayer {
        final TileOverlayOptions options;
        final Map<String, Bitmap> tiles = new HashMap<>(); // a null bitmap: there is no tile
        final Set<String> loading = new HashSet<>();
        int generation;

        TileLayer(TileOverlayOptions options) {
            this.options = options;
        }
    }

    private interface TileVisitor {
        void visit(int x, int y, int zoom, RectF screen);
    }

    private final MapSurface view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /**
     * The camera here has only a target and a zoom; Google Maps' camera also has a tilt and a
     * bearing.
     */
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f);
    private float minZoom = 0f;
    private float maxZoom = 21f;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private boolean idlePosted;
    private final Map<Marker, MarkerOptions> markers = new LinkedHashMap<>();
    private final Map<Polyline, PolylineOptions> polylines = new LinkedHashMap<>();
    private final Map<Polygon, PolygonOptions> polygons = new LinkedHashMap<>();
    private final Map<Circle, CircleOptions> circles = new LinkedHashMap<>();
    private final Map<TileOverlay, TileLayer> tileLayers = new LinkedHashMap<>();
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    GoogleMap(MapSurface view) {
        this.view = view;
        view.map = this;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClickListener = listener; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * The flag is only kept here: no location dot is drawn and no permission is checked. Google
     * Maps throws SecurityException when the app lacks location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public float getMinZoomLevel() { return minZoom; }
    public float getMaxZoomLevel() { return maxZoom; }
    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (camera.zoom < minZoom) moveCamera(CameraUpdateFactory.zoomTo(minZoom));
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (camera.zoom > maxZoom) moveCamera(CameraUpdateFactory.zoomTo(maxZoom));
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
        postCameraIdle();
    }

    /** The camera arrives after the current main-thread work, then the camera goes idle. */
    public void animateCamera(CameraUpdate update) {
        mainHandler.post(() -> {
            applyCamera(update);
            postCameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), this::removeMarker, this::showInfoWindow);
        markers.put(marker, options);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines::remove);
        polylines.put(polyline, options);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons::remove);
        polygons.put(polygon, options);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles::remove);
        circles.put(circle, options);
        return circle;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this::removeTileOverlay, this::clearTileCache);
        TileLayer layer = new TileLayer(options);
        tileLayers.put(overlay, layer);
        requestTiles(layer);
        return overlay;
    }

    private void applyCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(camera, view.getWidth(), view.getHeight());
        camera = new CameraPosition(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)));
        view.invalidate();
        placeInfoWindow();
    }

    void postCameraIdle() {
        if (idlePosted) return;
        idlePosted = true;
        mainHandler.post(() -> {
            idlePosted = false;
            for (TileLayer layer : tileLayers.values()) requestTiles(layer);
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /* Tiles */

    private void removeTileOverlay(TileOverlay overlay) {
        if (tileLayers.remove(overlay) != null) view.invalidate();
    }

    private void clearTileCache(TileOverlay overlay) {
        TileLayer layer = tileLayers.get(overlay);
        if (layer == null) return;
        layer.generation++;
        layer.tiles.clear();
        layer.loading.clear();
        view.invalidate();
        requestTiles(layer);
    }

    private void requestTiles(TileLayer layer) {
        TileProvider provider = layer.options.getTileProvider();
        int generation = layer.generation;
        forEachVisibleTile((x, y, zoom, screen) -> {
            String key = zoom + "/" + x + "/" + y;
            if (layer.tiles.containsKey(key) || !layer.loading.add(key)) return;
            TILE_LOADER.execute(() -> {
                Tile tile = null;
                try {
                    tile = provider.getTile(x, y, zoom);
                } finally {
                    Tile loaded = tile;
                    mainHandler.post(() -> tileLoaded(layer, generation, key, loaded));
                }
            });
        });
    }

    /** A null tile is not available now and is asked for again at the next camera idle. */
    private void tileLoaded(TileLayer layer, int generation, String key, Tile tile) {
        if (!tileLayers.containsValue(layer) || generation != layer.generation) return;
        layer.loading.remove(key);
        if (tile == null) return;
        layer.tiles.put(key, tile.data == null ? null : BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length));
        view.invalidate();
    }

    void drawTiles(Canvas canvas) {
        List<TileLayer> layers = new ArrayList<>(tileLayers.values());
        layers.sort(Comparator.comparingDouble(layer -> layer.options.getZIndex()));
        for (TileLayer layer : layers) {
            forEachVisibleTile((x, y, zoom, screen) -> {
                Bitmap bitmap = layer.tiles.get(zoom + "/" + x + "/" + y);
                if (bitmap != null) canvas.drawBitmap(bitmap, null, screen, null);
            });
        }
    }

    /** Visits the tiles at the camera's whole zoom that cover the view, with x wrapped round the world. */
    private void forEachVisibleTile(TileVisitor visitor) {
        int width = view.getWidth(), height = view.getHeight();
        if (width == 0 || height == 0) return;
        int zoom = (int) Math.floor(camera.zoom);
        int count = 1 << zoom;
        double size = Projection.TILE_SIZE * Math.pow(2, camera.zoom - zoom);
        double left = Projection.mercatorX(camera.target.longitude) * count * size - width / 2.0;
        double top = Projection.mercatorY(camera.target.latitude) * count * size - height / 2.0;
        int lastY = Math.min(count - 1, (int) Math.floor((top + height) / size));
        int lastX = (int) Math.floor((left + width) / size);
        for (int y = Math.max(0, (int) Math.floor(top / size)); y <= lastY; y++) {
            for (int x = (int) Math.floor(left / size); x <= lastX; x++) {
                float screenX = (float) (x * size - left), screenY = (float) (y * size - top);
                visitor.visit(Math.floorMod(x, count), y, zoom,
                        new RectF(screenX, screenY, (float) (screenX + size), (float) (screenY + size)));
            }
        }
    }

    /* Taps and info windows */

    void onTap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        float hitZIndex = Float.NEGATIVE_INFINITY;
        for (Map.Entry<Marker, MarkerOptions> entry : markers.entrySet()) {
            MarkerOptions options = entry.getValue();
            Point point = projection.toScreenLocation(options.getPosition());
            float width = iconWidth(options), height = iconHeight(options);
            float left = point.x - options.getAnchorU() * width, top = point.y - options.getAnchorV() * height;
            if (x >= left && x <= left + width && y >= top && y <= top + height && options.getZIndex() >= hitZIndex) {
                hit = entry.getKey();
                hitZIndex = options.getZIndex();
            }
        }
        if (hit == null) {
            hideInfoWindow();
            if (onMapClickListener != null) onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        } else if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(hit)) {
            animateCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            showInfoWindow(hit);
        }
    }

    void onLongPress(float x, float y) {
        if (onMapLongClickListener != null)
            onMapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
    }

    private void removeMarker(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) hideInfoWindow();
    }

    /** The adapter's window, else its contents; with neither there is nothing to show. */
    private void showInfoWindow(Marker marker) {
        if (!markers.containsKey(marker)) return;
        hideInfoWindow();
        // With no adapter, or with both adapter methods giving null, nothing is shown here. Google
        // Maps then shows its default window with the marker's title and snippet.
        if (infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        // Here the contents view becomes the whole window. Google Maps puts the contents inside
        // its default window frame.
        if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null) return;
        infoWindowMarker = marker;
        infoWindow = window;
        // The view is added live, so it keeps updating and takes touches. Google Maps draws an
        // info window once, as a still image of the view.
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeInfoWindow();
    }

    private void hideInfoWindow() {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    /** Centred above the marker's icon. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        MarkerOptions options = markers.get(infoWindowMarker);
        Point point = getProjection().toScreenLocation(options.getPosition());
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        infoWindow.setTranslationX(point.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(point.y - options.getAnchorV() * iconHeight(options) - infoWindow.getMeasuredHeight());
    }

    private static float iconWidth(MarkerOptions options) {
        BitmapDescriptor icon = options.getIcon();
        return icon == null ? DEFAULT_MARKER_SIZE : icon.getBitmap().getWidth();
    }

    private static float iconHeight(MarkerOptions options) {
        BitmapDescriptor icon = options.getIcon();
        return icon == null ? DEFAULT_MARKER_SIZE : icon.getBitmap().getHeight();
    }
}
