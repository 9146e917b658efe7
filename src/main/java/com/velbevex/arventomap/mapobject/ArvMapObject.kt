package com.velbevex.arventomap.mapobject

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.util.UUID

abstract class ArvMapObject {

    /**
     * Random per instance and fixed for the object's lifetime, so it identifies this object apart
     * from any map element it creates.
     */
    private val uuid = UUID.randomUUID().toString()

    fun getUuid() = uuid

    /**
     * This method is used to add an object to a GoogleMap. If the object needs to have markers
     * added to the GoogleMap, it should return an ArrayList of those markers. Subclasses should
     * override this method and provide the necessary implementation.
     */
    abstract fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker>?

    /**
     * This method is used to remove an object from a GoogleMap. Subclasses should override this
     * method and provide the necessary implementation.
     */
    abstract fun removeSelfFromMap()
}
