/*
 * Wraps a GoogleMap so that the map is drawn from custom tile overlays instead of Google's own
 * base tiles, with an optional traffic overlay on top. Construction registers the instance as the
 * map's camera-idle and marker-click listener. It then sets up the shared tile provider that every
 * setMapType call points at a new URL. Object layers are kept by integer id. Marker clicks are
 * routed to the layer named in the marker's tag, and camera-idle events are forwarded only to
 * clusterable layers.
 */
package com.velbevex.arventomap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point

import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import com.velbevex.arventomap.mapobject.layer.ClusterableLayer
import com.velbevex.arventomap.mapobject.layer.MapObjectLayer
import com.velbevex.arventomap.mapobject.layer.NonClusterableLayer
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.velbevex.arventomap.tileprovider.CachingTileProvider
import com.velbevex.arventomap.tileprovider.MapUrlTemplate
import com.velbevex.arventomap.tileprovider.UrlTileProvider
import com.velbevex.arventomap.util.log
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions

class VelbevexMap(private val context: Context, private val googleMap: GoogleMap) : GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, InfoWindowListener {

    private var trafficTileOverlay: TileOverlay? = null
    private var mapTileOverlay: TileOverlay? = null
    val mapUrlTemplate = MapUrlTemplate()
    /**
     * Assigned in setGoogleMapDefaultUiSettings before setMapType first reads it, so that call
     * order in init must be kept; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tileProvider: CachingTileProvider
    private val cameraIdleListeners: MutableList<GoogleMap.OnCameraIdleListener> = ArrayList()
    /**
     * Both layer kinds share this one id space, and onMarkerClick looks layers up here using the
     * layerId carried in each marker's tag.
     */
    private val mapObjectLayers: HashMap<Int, MapObjectLayer<*>> = HashMap()
    /**
     * Records the last value passed to setMapType, which init sets to 0.
     */
    var selectedMapType: Int = 0
        private set

    init {
        // GoogleMap keeps a single listener per event, so any camera-idle or marker-click listener
        // set on googleMap elsewhere would stop the forwarding to layers.
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnMarkerClickListener(this)
        setGoogleMapDefaultUiSettings()
    }

    @SuppressLint("MissingPermission")
    private fun setGoogleMapDefaultUiSettings() {
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // With no Google base map, only the tile overlays added by setMapType and showTrafficLayer
        // are visible.
        googleMap.mapType = GoogleMap.MAP_TYPE_NONE
        tileProvider = CachingTileProvider(
            context,
            MAP_TILE_WIDTH_HEIGHT,
            MAP_TILE_WIDTH_HEIGHT,
            mapUrlTemplate.getMapUrl(0, context),
            true
        )
        // Rebuilds the overlay for type 0, which also sets cacheEnabled from isTypeCachable(0)
        // rather than the true passed to the constructor above.
        setMapType(0)
    }

    @SuppressLint("MissingPermission")
    fun enableMyLocation(activity: Activity) {
        googleMap.isMyLocationEnabled = true
        // lastLocation can complete with null when no fix is cached, or fail. In both cases the
        // camera stays where it is.
        val locationClient = LocationServices.getFusedLocationProviderClient(activity)
        locationClient.lastLocation
            .addOnCompleteListener { getLastLocationTask ->
                val location = if (getLastLocationTask.isSuccessful) getLastLocationTask.result else null
                // The fused provider's last known fix is used once, with the camera snapping to
                // zoom 13 before panning there.
                if (location !== null) moveToLocation(LatLng(location.latitude, location.longitude), true, 13f)
            }
    }

    fun disableMyLocation() {
        googleMap.isMyLocationEnabled = false
    }

    fun isMyLocationEnabled(): Boolean {
        return googleMap.isMyLocationEnabled
    }

    fun getMinZoomLevel(): Float {
        return googleMap.minZoomLevel
    }

    fun setMinZoomLevel(zoomLevel: Float) {
        googleMap.setMinZoomPreference(zoomLevel)
    }

    fun getMaxZoomLevel(): Float {
        return googleMap.maxZoomLevel
    }

    fun setMaxZoomLevel(zoomLevel: Float) {
        googleMap.setMaxZoomPreference(zoomLevel)
    }

    fun getZoomLevel(): Float {
        return googleMap.cameraPosition.zoom
    }

    /**
     * Takes whole levels only and animates, while getZoomLevel can return fractional values such
     * as 12.5.
     */
    fun setZoomLevel(zoomLevel: Int) {
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel.toFloat()))
    }

    fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener) {
        googleMap.setOnMapClickListener(listener)
    }

    fun removeOnMapClickListener() {
        googleMap.setOnMapClickListener(null)
    }

    fun setOnMapLongClickListener(listener: GoogleMap.OnMapLongClickListener) {
        googleMap.setOnMapLongClickListener(listener)
    }

    fun removeOnMapLongClickListener() {
        googleMap.setOnMapLongClickListener(null)
    }

    fun getPointForLocation(location: LatLng): Point {
        return googleMap.projection.toScreenLocation(location)
    }

    fun getMapCenter(): LatLng {
        return LatLng(googleMap.cameraPosition.target.latitude, googleMap.cameraPosition.target.longitude)
    }

    /**
     * The zoom is applied instantly with moveCamera, and only then is the pan animated or not. An
     * animated call therefore jumps to the new zoom first and slides to the location afterwards.
     */
    fun moveToLocation(location: LatLng, isAnimated: Boolean, zoomLevel: Float? = null) {
        if (zoomLevel != null) googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        val cameraUpdate = CameraUpdateFactory.newLatLng(location)
        if (isAnimated) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    /**
     * Reuses the same tileProvider for every type and swaps only its URL and caching flag. The old
     * overlay is removed and its tile cache cleared, so no tiles of the previous type stay on
     * screen.
     */
    fun setMapType(arvMapType: Int) {
        selectedMapType = arvMapType
        if (mapTileOverlay !== null) {
            mapTileOverlay!!.remove()
            mapTileOverlay!!.clearTileCache()
        }
        // Runs on every type change, so zoom limits set earlier through setMinZoomLevel or
        // setMaxZoomLevel are reset to 0 to 18.9.
        setMaxZoomLevel(18.9f)
        setMinZoomLevel(0f)
        tileProvider.mapUrl = mapUrlTemplate.getMapUrl(arvMapType, context)
        tileProvider.cacheEnabled = mapUrlTemplate.isTypeCachable(arvMapType)
        mapTileOverlay = googleMap.addTileOverlay(
            TileOverlayOptions().zIndex(
                MAP_TILE_Z_INDEX
            ).tileProvider(tileProvider)
        )
        // fadeIn blends new tiles in as they load.
        mapTileOverlay!!.fadeIn = true
    }

    fun showTrafficLayer() {
        // Adds an overlay only when none exists, so repeated calls leave a single traffic overlay.
        // It uses URL type 5 with a plain UrlTileProvider, which has no caching flag.
        if (trafficTileOverlay == null) {
            val urlTileProvider = UrlTileProvider(
                MAP_TILE_WIDTH_HEIGHT,
                MAP_TILE_WIDTH_HEIGHT,
                mapUrlTemplate.getMapUrl(5, context)
            )
            trafficTileOverlay = googleMap.addTileOverlay(
                TileOverlayOptions().zIndex(MAP_TRAFFIC_Z_INDEX).tileProvider(urlTileProvider)
            )
        }
    }

    fun hideTrafficLayer() {
        if (trafficTileOverlay !== null) {
            trafficTileOverlay!!.remove()
            trafficTileOverlay!!.clearTileCache()
            // Clearing the field makes isTrafficLayerVisible return false and lets
            // showTrafficLayer build a new overlay.
            trafficTileOverlay = null
        }
    }

    fun isTrafficLayerVisible(): Boolean {
        return trafficTileOverlay != null
    }

    override fun onCameraIdle() {
        // Listeners are called in the order they were added, and only clusterable layers are ever
        // added.
        cameraIdleListeners.forEach { cameraIdleListener -> cameraIdleListener.onCameraIdle() }

    }


    /* Map Object Layers */

    @SuppressLint("PotentialBehaviorOverride")
    fun <T> addClusterableLayer(layerId: Int): ClusterableLayer<T> where T : ClusterItem, T : ArvMapObject {
        // Throws for an id already used by either layer kind.
        if (mapObjectLayers.containsKey(layerId)) throw Exception("There is already a layer with this id")
        val layer = ClusterableLayer<T>(layerId, googleMap, context, this)
        mapObjectLayers[layerId] = layer
        addCameraIdleListener(layer)
        return layer
    }

    fun removeLayer(layerId: Int) {
        val mapObjectLayer = mapObjectLayers[layerId]
        if (mapObjectLayer != null) {
            // Unknown ids are ignored. The layer is destroyed before it is dropped from the map
            // and from the camera-idle listeners.
            mapObjectLayer.destroyLayer()
            mapObjectLayers.remove(layerId)
            if (mapObjectLayer is ClusterableLayer<*>) removeCameraIdleListener(mapObjectLayer)
        }
    }

    /**
     * Unlike clusterable layers, these are not registered for camera-idle events.
     */
    internal fun <T : ArvMapObject> addNonClusterableLayer(layerId: Int): NonClusterableLayer<T> {
        if (mapObjectLayers.containsKey(layerId)) throw Exception("There is already a layer with this id")
        val layer = NonClusterableLayer<T>(layerId, googleMap, this)
        mapObjectLayers[layerId] = layer
        return layer
    }


    /* Camera Idle Listener's */

    private fun addCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        cameraIdleListeners.add(listener)
    }

    private fun removeCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        cameraIdleListeners.remove(listener)
    }


    /* Marker Clicked Listener's */

    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            if (marker.tag != null) {
                if (marker.tag is MapObjectMarkerIdentifier) {
                    val markerIdentifier = marker.tag as MapObjectMarkerIdentifier
                    if (mapObjectLayers.containsKey(markerIdentifier.layerId)) {
                        mapObjectLayers[markerIdentifier.layerId]!!.onMarkerClicked(markerIdentifier)
                        return true
                    } else log("MapObjectMarkerIdentifier layer not found")
                } else log("Marker tag is not MapObjectMarkerIdentifier")
            } else log("Marker tag null")
        } else log("Marker null")
        return false
    }

    override fun showInfoAdapter(infoWindowAdapter: InfoWindowAdapter<*>) {
        infoWindowAdapter.getCenter()
    }

    companion object {
        /**
         * Traffic at 100 is drawn above map tiles at 10.
         */
        const val MAP_TILE_Z_INDEX = 10.0f
        const val MAP_TRAFFIC_Z_INDEX = 100.0f
        /**
         * Passed as both the width and the height of each tile in pixels.
         */
        const val MAP_TILE_WIDTH_HEIGHT = 250
    }
}
