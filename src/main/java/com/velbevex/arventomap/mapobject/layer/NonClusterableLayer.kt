/*
 * Draws each map object of a layer straight onto the GoogleMap, with no clustering. Adding
 * registers the object through the base layer, lets the object draw itself, and tags every marker
 * it returns with the layer id and object, so a marker click can be routed back to that object.
 * Removing unregisters the object first and then takes it off the map. Bulk adds, bulk removes and
 * destroyLayer all loop over the single-object calls.
 */
package com.velbevex.arventomap.mapobject.layer

import com.velbevex.arventomap.InfoWindowListener
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import com.google.android.gms.maps.GoogleMap

internal class NonClusterableLayer<T: ArvMapObject> internal constructor(
    layerId: Int,
    val googleMap: GoogleMap,
    infoWindowListener: InfoWindowListener
) : MapObjectLayer<T>(layerId, infoWindowListener) {

    override fun addMapObject(mapObject: T) {
        super.addMapObject(mapObject)
        // If addSelfToMap returns null nothing is tagged, and null entries in the returned list
        // are skipped.
        mapObject.addSelfToMap(googleMap)?.let { markers -> markers.forEach { marker ->
            marker?.tag = MapObjectMarkerIdentifier(layerId, mapObject)
        }}
    }

    override fun addMapObjects(mapObjectsList: ArrayList<T>) {
        mapObjectsList.forEach { addMapObject(it) }
    }

    override fun removeMapObject(mapObject: T) {
        super.removeMapObject(mapObject)
        mapObject.removeSelfFromMap()
    }

    override fun removeMapObjects(mapObjectList: ArrayList<T>) {
        mapObjectList.forEach { removeMapObject(it) }
    }

    // Destroying this layer does exactly this: every object leaves the layer and the map.
    override fun removeAllMapObjects() = destroyLayer()

    override fun onMarkerClicked(mapObjectMarkerIdentifier: MapObjectMarkerIdentifier) {
        // The tag was built in addMapObject with this object, so the cast gives back the same T.
        onMapObjectClicked(mapObjectMarkerIdentifier.item as T)
    }

    override fun destroyLayer() {
        // Loops over a snapshot, so the removals made inside the loop don't change which entries
        // are visited.
        mapObjects.toList().forEach { (_, mapObject) ->
            removeMapObject(mapObject)
        }
    }
}
