/*
 * Holds map objects keyed by uuid and forwards clicks on them to listeners and an info window.
 * Subclasses override the add and remove methods and call super to keep mapObjects current. They
 * also supply marker click routing and teardown. onMapObjectClicked notifies the listeners and
 * then shows the object info adapter, if one is set.
 */
package com.velbevex.arventomap.mapobject.layer

import com.velbevex.arventomap.InfoWindowAdapter
import com.velbevex.arventomap.InfoWindowListener
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier

abstract class MapObjectLayer<T : ArvMapObject>(
    val layerId: Int,
    private val infoWindowListener: InfoWindowListener
) {
    /**
     * While null, object clicks show no info window.
     */
    private var mapObjectInfoAdapter: InfoWindowAdapter<T>? = null

    /**
     * Keyed by getUuid(), so adding an object whose uuid is already present replaces the earlier
     * one.
     */
    val mapObjects = HashMap<String, T>()

    private val onMapObjectClickListeners = ArrayList<OnMapObjectClickListener<T>>()

    open fun addMapObject(mapObject: T) {
        mapObjects[mapObject.getUuid()] = mapObject
    }

    open fun addMapObjects(mapObjectsList: ArrayList<T>) {
        for (mapObject in mapObjectsList) {
            mapObjects[mapObject.getUuid()] = mapObject
        }
    }

    fun setMapObjectInfoAdapter(adapter: InfoWindowAdapter<T>) {
        this.mapObjectInfoAdapter = adapter
    }

    /**
     * Removes by uuid only, so whatever object is stored under that uuid is dropped, even if it is
     * a different instance.
     */
    open fun removeMapObject(mapObject: T) {
        mapObjects.remove(mapObject.getUuid())
    }

    open fun removeMapObjects(mapObjectList: ArrayList<T>) {
        for (mapObject in mapObjectList) {
            mapObjects.remove(mapObject.getUuid())
        }
    }

    open fun removeAllMapObjects() {
        mapObjects.clear()
    }

    abstract fun onMarkerClicked(mapObjectMarkerIdentifier: MapObjectMarkerIdentifier)

    fun addOnMapObjectClickListener(listener: OnMapObjectClickListener<T>) {
        onMapObjectClickListeners.add(listener)
    }

    fun removeOnMapObjectClickListener(listener: OnMapObjectClickListener<T>) {
        onMapObjectClickListeners.remove(listener)
    }

    /**
     * Throws a plain Exception for an unknown uuid rather than returning null.
     */
    fun getMapObject(uuid: String): T {
        return mapObjects[uuid]  ?: throw Exception("MapObject not found")
    }

    /**
     * Listeners are called in the order they were added; the info adapter, if set, is shown after
     * all of them.
     */
    fun onMapObjectClicked(mapObject: T) {
        for (listener in onMapObjectClickListeners) {
            listener.onMapObjectClicked(mapObject)
        }
        mapObjectInfoAdapter?.let {
            infoWindowListener.showInfoAdapter(it)
        }
    }

    interface OnMapObjectClickListener<T : ArvMapObject> {
        fun onMapObjectClicked(mapObject: T)
    }

    abstract fun destroyLayer()
}
