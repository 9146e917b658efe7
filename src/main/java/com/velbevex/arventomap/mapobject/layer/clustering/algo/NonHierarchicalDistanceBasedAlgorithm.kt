/*
 * Greedy distance clustering. Items are projected to world pixels for the requested zoom. Each
 * free item in insertion order becomes a seed, and the seed takes every free item within
 * maxDistance of itself. Single-item clusters are the QuadItem wrappers themselves, and larger
 * ones are StaticClusters at their items' mean position.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo

import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.PI
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * Each item not yet taken, in the order added, starts a cluster and takes every free item that lies
 * within maxDistance screen pixels of it at the zoom asked for (Web Mercator, 256-pixel tiles).
 */
class NonHierarchicalDistanceBasedAlgorithm<T : ClusterItem> : Algorithm<T> {
    /**
     * Insertion order fixes the order of seeds, so the same items and zoom give the same clusters.
     * Adding an item that is already present changes nothing, because QuadItem equality follows
     * the item.
     */
    private val quadItems = LinkedHashSet<QuadItem<T>>()
    private var maxDistance = DEFAULT_MAX_DISTANCE_PX
    /**
     * Only lock() and unlock() use this lock. The other methods rely on the caller holding it.
     */
    private val lock = ReentrantLock()

    override fun addItem(item: T) {
        quadItems.add(QuadItem(item))
    }

    override fun addItems(items: Collection<T>) {
        items.forEach { addItem(it) }
    }

    override fun clearItems() {
        quadItems.clear()
    }

    override fun removeItem(item: T) {
        // A fresh wrapper can remove the stored one because equality and hash follow the wrapped
        // item.
        quadItems.remove(QuadItem(item))
    }

    override fun removeItems(items: Collection<T>) {
        items.forEach { removeItem(it) }
    }

    override fun getClusters(zoom: Float): Set<Cluster<T>> {
        // The world is 256 pixels wide at zoom 0 and doubles with each level. Zoom 3 gives 2048.
        val worldSize = 256 * 2.0.pow(zoom.toDouble())
        val points = quadItems.map { it to toPixels(it.position, worldSize) }
        val taken = HashSet<QuadItem<T>>()
        val clusters = LinkedHashSet<Cluster<T>>()
        // Each free item is compared with every item, so one call costs time quadratic in the item
        // count.
        for ((seed, seedPoint) in points) {
            if (seed in taken) continue
            // Distance is measured only to the seed, never along a chain. If B lies 50 px from
            // seed A and C lies 150 px from A, C is left out even when it is close to B.
            val members = points.filter { (quadItem, point) ->
                quadItem !in taken && hypot(point[0] - seedPoint[0], point[1] - seedPoint[1]) <= maxDistance
            }.map { it.first }
            taken.addAll(members)
            // The seed always lies within distance 0 of itself, so members is never empty. One
            // member means the seed stands alone.
            clusters.add(if (members.size == 1) seed else StaticCluster(members.map { it.item }))
        }
        return clusters
    }

    // A copy, so callers may read it while items change.
    override fun getItems(): Collection<T> = quadItems.map { it.item }

    override fun setMaxDistanceBetweenClusteredItems(maxDistance: Int) {
        this.maxDistance = maxDistance
    }

    override fun getMaxDistanceBetweenClusteredItems(): Int = maxDistance

    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()

    private fun toPixels(position: LatLng, worldSize: Double): DoubleArray {
        // Near the poles the log would go to infinity, so the sine is capped just short of ±1.
        val sinLatitude = sin(Math.toRadians(position.latitude)).coerceIn(-0.9999, 0.9999)
        return doubleArrayOf(
            (position.longitude / 360 + 0.5) * worldSize,
            (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * worldSize
        )
    }

    /**
     * One item as a cluster of its own. Equal to another QuadItem of the same item.
     */
    class QuadItem<T : ClusterItem>(val item: T) : Cluster<T> {
        override val position: LatLng get() = item.position
        override val items: Collection<T> get() = setOf(item)
        override val size: Int get() = 1

        override fun equals(other: Any?) = other is QuadItem<*> && other.item == item

        override fun hashCode() = item.hashCode()
    }

    // Shown at the mean position of its items.
    private class StaticCluster<T : ClusterItem>(override val items: Collection<T>) : Cluster<T> {
        /**
         * The position is fixed at construction as the plain average of the items' latitudes and
         * longitudes.
         */
        override val position = LatLng(items.map { it.position.latitude }.average(), items.map { it.position.longitude }.average())
        override val size: Int get() = items.size
    }

    companion object {
        private const val DEFAULT_MAX_DISTANCE_PX = 100
    }
}
