/*
 * Keeps a set of map objects on a GoogleMap and shows them as clusters or single markers,
 * computing the grouping off the main thread. Every add, remove, algorithm change or renderer
 * change can end in cluster(), which replaces any running ClusterTask. That task reads clusters
 * from the locked algorithm at the zoom captured when it started, then hands them to the renderer
 * on the main thread. Camera idle events and a one-shot Timer also call cluster(), and the Timer
 * is rescheduled after each finished task, so the grouping refreshes when the view settles or
 * after periodicClusterDelay ms. Marker clicks go either to cluster listeners or to the base
 * class's object listeners.
 */
package com.velbevex.arventomap.mapobject.layer

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.velbevex.arventomap.InfoWindowAdapter
import com.velbevex.arventomap.InfoWindowListener
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.velbevex.arventomap.mapobject.layer.clustering.MarkerManager
import com.velbevex.arventomap.mapobject.layer.clustering.algo.Algorithm
import com.velbevex.arventomap.mapobject.layer.clustering.algo.NonClusterAlgorithm
import com.velbevex.arventomap.mapobject.layer.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.velbevex.arventomap.mapobject.layer.clustering.algo.PreCachingAlgorithmDecorator
import com.velbevex.arventomap.mapobject.layer.clustering.algo.ScreenBasedAlgorithm
import com.velbevex.arventomap.mapobject.layer.clustering.algo.ScreenBasedAlgorithmAdapter
import com.velbevex.arventomap.mapobject.layer.clustering.view.ClusterRenderer
import com.velbevex.arventomap.mapobject.layer.clustering.view.DefaultClusterRenderer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * T must be both a ClusterItem, so the algorithm can group it, and an ArvMapObject, so the base
 * class can key it by uuid.
 */
class ClusterableLayer<T> constructor(
    layerId: Int,
    private val googleMap: GoogleMap,
    val context: Context,
    private val infoWindowListener: InfoWindowListener
) : MapObjectLayer<T>(layerId, infoWindowListener), GoogleMap.OnCameraIdleListener
        where T : ClusterItem, T : ArvMapObject {

    // Zoom reference used only when the algorithm does not recluster on movement; it is set only
    // in onCameraIdle, so null means no zoom-based recluster has happened yet.
    private var previousCameraPosition: CameraPosition? = null
    // Holds the one pending Timer; it is created and nulled only inside main-looper posts, so
    // these writes all happen on one thread.
    private var periodicClusterTimer: Timer? = null
    // Milliseconds before the next timer-driven cluster(). It is read when the timer is scheduled,
    // so a change applies from the next reschedule.
    var periodicClusterDelay = DEFAULT_PERIODIC_CLUSTER_DELAY

    // Shown through infoWindowListener after the cluster click listeners run; while null, cluster
    // clicks show no info window.
    private var clusterInfoAdapter: InfoWindowAdapter<Cluster<T>>? = null

    // Single adds/removes only trigger re-clustering while the item count stays below this size
    var automaticReClusterWhenAddRemoveObjectSize = DEFAULT_AUTOMATIC_RE_CLUSTER_WHEN_ADD_REMOVE_OBJECT_SIZE

    // Setting it always cancels the pending timer and, when true, schedules a fresh one. Both
    // steps are posted to the main looper in that order, so the new timer is not removed by the
    // cancel from the same call.
    var periodicClusterEnabled = true
        set(value) {
            field = value
            cancelPeriodicClusterTimer()
            if (value) {
                setPeriodicClusterTimer()
            }
        }

    // Creates and owns the two marker collections below, tagged with layerId.
    val markerManager: MarkerManager = MarkerManager(googleMap, layerId)
    private val onClusterClickListeners: ArrayList<OnClusterClickedListener<T>> = ArrayList()

    // Only its write lock is used, around replacing clusterTask, so concurrent cluster() calls
    // cannot start two tasks and lose track of one.
    private val clusterTaskLock: ReadWriteLock = ReentrantReadWriteLock()

    // Either value swaps in a fresh algorithm: distance-based clustering wrapped in caching and
    // screen adapters, or one that does not cluster. setAlgorithm carries the existing items
    // across and reclusters, and then cluster() runs once more.
    var isClusterEnabled = true
        set(value) {
            if (value) {
                setAlgorithm(ScreenBasedAlgorithmAdapter(PreCachingAlgorithmDecorator(NonHierarchicalDistanceBasedAlgorithm())))
            } else {
                setAlgorithm(NonClusterAlgorithm())
            }
            cluster()
            field = value
        }

    val clusterMarkerCollection = markerManager.newClusterMarkerCollection()

    val clusterItemCollection = markerManager.newClusterItemCollection()

    // Replacing it clears both marker collections, detaches the old renderer, attaches the new one
    // and reclusters, so the new renderer draws from scratch.
    var renderer: ClusterRenderer<T> = DefaultClusterRenderer(context, googleMap, this)
        set(view) {
            clusterMarkerCollection.clear()
            clusterItemCollection.clear()
            field.onRemove()
            field = view
            field.onAdd()
            cluster()
        }

    // The default stack is NonHierarchicalDistanceBasedAlgorithm, decorated by
    // PreCachingAlgorithmDecorator and adapted to ScreenBasedAlgorithm. Item changes and cluster
    // reads go through lock()/unlock().
    private var algorithm: ScreenBasedAlgorithm<T> = ScreenBasedAlgorithmAdapter(PreCachingAlgorithmDecorator(NonHierarchicalDistanceBasedAlgorithm()))

    // The latest background clustering run; cluster() cancels it and replaces it.
    private var clusterTask = ClusterTask()

    // Attaches the default renderer and starts the first timer; later timers are scheduled after
    // each clustering task completes.
    init {
        this.renderer.onAdd()
        setPeriodicClusterTimer()
    }

    fun setClusterInfoAdapter(adapter: InfoWindowAdapter<Cluster<T>>) {
        this.clusterInfoAdapter = adapter
    }

    // Stores the objects by uuid in the base map, then in the algorithm, and always reclusters
    // whatever the item count.
    override fun addMapObjects(mapObjectsList: ArrayList<T>) {
        super.addMapObjects(mapObjectsList)
        algorithm.lock()
        try {
            algorithm.addItems(mapObjectsList)
        } finally {
            algorithm.unlock()
        }

        cluster()
    }

    override fun addMapObject(mapObject: T) {
        super.addMapObject(mapObject)
        algorithm.lock()
        try {
            algorithm.addItem(mapObject)
        } finally {
            algorithm.unlock()
        }

        // Example: with the default limit of 100, an add that brings the algorithm to 99 items
        // reclusters at once. An add that brings it to 100 waits for the timer, a camera idle
        // event or another cluster() call.
        if (algorithm.getItems().size < automaticReClusterWhenAddRemoveObjectSize)
            cluster()
    }

    // Empties both the uuid map and the algorithm, then reclusters so the renderer receives an
    // empty cluster set.
    override fun removeAllMapObjects() {
        super.removeAllMapObjects()
        algorithm.lock()
        try {
            algorithm.clearItems()
        } finally {
            algorithm.unlock()
        }

        cluster()
    }

    override fun removeMapObject(mapObject: T) {
        super.removeMapObject(mapObject)
        algorithm.lock()
        try {
            algorithm.removeItem(mapObject)
        } finally {
            algorithm.unlock()
        }

        // Same size check as addMapObject, taken after the removal.
        if (algorithm.getItems().size < automaticReClusterWhenAddRemoveObjectSize)
            cluster()
    }

    // Bulk removal reclusters unconditionally, like addMapObjects.
    override fun removeMapObjects(mapObjectList: ArrayList<T>) {
        super.removeMapObjects(mapObjectList)
        algorithm.lock()
        try {
            algorithm.removeItems(mapObjectList)
        } finally {
            algorithm.unlock()
        }

        cluster()
    }

    // Wraps a plain algorithm in ScreenBasedAlgorithmAdapter. If it is already screen-based, the
    // smart cast routes the call to the overload below instead of back into this one.
    fun setAlgorithm(algorithm: Algorithm<T>) {
        if (algorithm is ScreenBasedAlgorithm<T>) {
            setAlgorithm(algorithm)
        } else {
            setAlgorithm(ScreenBasedAlgorithmAdapter(algorithm))
        }

    }

    fun setAlgorithm(algorithm: ScreenBasedAlgorithm<T>) {
        // Carry the current items over to the new algorithm
        algorithm.lock()
        try {
            // The items are read from the current algorithm before this.algorithm is reassigned,
            // so they come from the old one.
            algorithm.addItems(this.algorithm.getItems())
        } finally {
            algorithm.unlock()
        }

        this.algorithm = algorithm

        // A screen-based algorithm is given the current camera position before its first
        // getClusters call.
        if (algorithm.shouldReclusterOnMapMovement()) {
            this.algorithm.onCameraChange(googleMap.cameraPosition)
        }
        cluster()
    }

    fun getAlgorithm(): Algorithm<T> {
        return algorithm
    }

    // The zoom is read here, on the calling thread, so the task clusters for the camera as it was
    // at the call. A cancelled AsyncTask does not deliver onPostExecute, so an older task's result
    // is not passed to the renderer. GoogleMap must be used on the main thread, which is why the
    // timer posts its cluster() call to the main looper.
    fun cluster() {
        this.clusterTaskLock.writeLock().lock()
        try {
            clusterTask.cancel(true)
            clusterTask = ClusterTask()
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                googleMap.cameraPosition.zoom
            )
        } finally {
            clusterTaskLock.writeLock().unlock()
        }
    }

    // The renderer gets the idle event first; then the algorithm sees the new camera position
    // before any recluster.
    override fun onCameraIdle() {
        if (this.renderer is GoogleMap.OnCameraIdleListener) {
            (renderer as GoogleMap.OnCameraIdleListener).onCameraIdle()
        }
        algorithm.onCameraChange(googleMap.cameraPosition)
        // Example for an algorithm that does not recluster on movement: the first idle at zoom 12
        // (previous is null) reclusters and stores 12. Panning at 12 does not recluster. Zooming
        // to 13 reclusters and stores 13.
        if (algorithm.shouldReclusterOnMapMovement()) {
            cluster()
        } else if (previousCameraPosition == null || previousCameraPosition!!.zoom != googleMap.cameraPosition.zoom) {
            // Otherwise only re-cluster when the zoom level changed
            previousCameraPosition = googleMap.cameraPosition
            cluster()
        }
    }

    // The isClusterMarker flag picks the cast. Both casts are unchecked, so item must really be a
    // Cluster<T> or a T, matching the flag.
    override fun onMarkerClicked(mapObjectMarkerIdentifier: MapObjectMarkerIdentifier) {
        if (mapObjectMarkerIdentifier.isClusterMarker) {
            onClusterClicked(mapObjectMarkerIdentifier.item as Cluster<T>)
        } else {
            onMapObjectClicked(mapObjectMarkerIdentifier.item as T)
        }
    }

    fun addOnClusterClickedListener(listener: OnClusterClickedListener<T>) {
        onClusterClickListeners.add(listener)
    }

    fun removeOnClusterClickedListener(listener: OnClusterClickedListener<T>) {
        onClusterClickListeners.remove(listener)
    }

    // Frames every drawn single-item marker and cluster marker with 100 px of padding.
    fun fitObjectsToMap() {

        val builder = LatLngBounds.Builder()

        for (marker in clusterItemCollection.clusterItems) {
            builder.include(marker.position)
        }

        for (marker in clusterMarkerCollection.clusterMarkers) {
            builder.include(marker.position)
        }

        // LatLngBounds.Builder.build() throws when no point was included, so the camera moves only
        // if at least one marker exists.
        if (clusterItemCollection.clusterItems.size > 0 || clusterMarkerCollection.clusterMarkers.size > 0) {
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
            googleMap.animateCamera(cameraUpdate)
        }
    }

    // Listeners run in registration order, and then the cluster info adapter is shown if one is
    // set.
    private fun onClusterClicked(cluster: Cluster<T>) {
        val listeners = onClusterClickListeners.iterator()
        while (listeners.hasNext()) {
            listeners.next().onClusterClicked(cluster)
        }
        clusterInfoAdapter?.let {
            infoWindowListener.showInfoAdapter(it)
        }
    }

    // Posted so it runs on the main thread, in order with the posts from setPeriodicClusterTimer.
    private fun cancelPeriodicClusterTimer() {
        Handler(Looper.getMainLooper()).post {
            if (periodicClusterTimer != null) {
                periodicClusterTimer?.cancel()
                periodicClusterTimer?.purge()
                periodicClusterTimer = null
            }
        }
    }

    // The enabled flag is checked now, not inside the post. schedule(task, delay) fires once; the
    // next timer is set when a clustering task completes.
    private fun setPeriodicClusterTimer() {
        if (periodicClusterEnabled) {
            Handler(Looper.getMainLooper()).post {
                periodicClusterTimer = Timer()
                periodicClusterTimer!!.schedule(getPeriodicClusterTimerTask(), periodicClusterDelay)
            }
        }
    }

    private fun getPeriodicClusterTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so cluster() is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post { cluster() }
            }
        }
    }

    // Stops the timer, empties the algorithm and reclusters so the renderer receives no clusters.
    // The base uuid map is left as it is.
    override fun destroyLayer() {
        periodicClusterEnabled = false
        clearItems()
        cluster()
    }

    // Clears only the algorithm's items, not mapObjects, and does not recluster.
    fun clearItems() {
        algorithm.lock()
        try {
            algorithm.clearItems()
        } finally {
            algorithm.unlock()
        }
    }

    interface OnClusterClickedListener<T: ClusterItem> {
        fun onClusterClicked(cluster: Cluster<T>)
    }

    // Takes the zoom as input and returns the cluster set; it reports no progress.
    private inner class ClusterTask : AsyncTask<Float, Void, Set<Cluster<T>>>() {

        override fun doInBackground(vararg zoom: Float?): Set<Cluster<T>> {
            algorithm.lock()
            return try {
                // Holds the algorithm lock for the whole computation, so adds and removes from
                // other threads wait for it to finish.
                algorithm.getClusters(zoom[0]!!)
            } finally {
                algorithm.unlock()
            }
        }

        /**
         * Runs on the main thread. After rendering it restarts the timer, so the periodic refresh
         * counts from the last completed clustering.
         */
        override fun onPostExecute(clusters: Set<Cluster<T>>) {
            renderer.onClustersChanged(clusters)
            cancelPeriodicClusterTimer()
            setPeriodicClusterTimer()
        }
    }
    companion object {
        /**
         * Milliseconds, i.e. 15 seconds.
         */
        private const val DEFAULT_PERIODIC_CLUSTER_DELAY: Long = 15000
        private const val DEFAULT_AUTOMATIC_RE_CLUSTER_WHEN_ADD_REMOVE_OBJECT_SIZE = 100
    }
}
