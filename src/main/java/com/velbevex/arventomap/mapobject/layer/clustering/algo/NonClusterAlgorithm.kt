/*
 * Hands every item back as its own one-item cluster, so nothing is ever grouped. Items live in a
 * synchronized hash set that the add and remove calls change directly. getClusters wraps each item
 * in a QuadItem while holding the set's monitor. Camera moves and the distance setter have no
 * effect, and shouldReclusterOnMapMovement answers false. lock and unlock take and release the
 * write side of a separate reentrant lock, so every lock needs a matching unlock on the same
 * thread.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo

import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.google.android.gms.maps.model.CameraPosition
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

class NonClusterAlgorithm<T : ClusterItem> : ScreenBasedAlgorithm<T> {
    /**
     * A hash set keeps equal items only once, so adding a duplicate doesn't create a second
     * cluster.
     */
    private val mItems = Collections.synchronizedSet(HashSet<T>())
    private val mLock: ReadWriteLock = ReentrantReadWriteLock()

    override fun shouldReclusterOnMapMovement(): Boolean {
        return false
    }

    override fun addItem(item: T) {
        mItems.add(item)
    }

    override fun addItems(items: Collection<T>?) {
        mItems.addAll(items!!)
    }

    override fun clearItems() {
        mItems.clear()
    }

    override fun removeItem(item: T) {
        mItems.remove(item)
    }

    override fun removeItems(items: Collection<T?>) {
        mItems.removeAll(items)
    }

    override fun getClusters(zoom: Float): Set<Cluster<T?>> {
        val clusters = HashSet<Cluster<T?>>()
        // A synchronized set still has to be locked by hand while iterating, or a concurrent add
        // or remove can break the loop.
        synchronized(mItems) {
            for (item in mItems) {
                clusters.add(NonHierarchicalDistanceBasedAlgorithm.QuadItem(item))
            }
        }
        return clusters
    }

    override fun getItems(): Collection<T?> {
        // Returns the live set, not a copy, so callers that iterate it should synchronize on it
        // too.
        return mItems
    }

    /**
     * Ignored, so the getter always reports 10.
     */
    override fun setMaxDistanceBetweenClusteredItems(maxDistance: Int) {
    }

    override fun getMaxDistanceBetweenClusteredItems(): Int {
       return 10
    }

    override fun onCameraChange(position: CameraPosition) {
    }

    override fun lock() {
        mLock.writeLock().lock()
    }

    override fun unlock() {
        mLock.writeLock().unlock()
    }
}
