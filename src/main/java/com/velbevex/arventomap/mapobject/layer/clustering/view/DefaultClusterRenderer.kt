/*
 * Draws a layer's clusters on a Google map. A cluster with one item is drawn by the item itself. A
 * larger cluster gets one marker whose icon is a filled circle showing the item count. Each
 * onClustersChanged call first clears everything the previous call drew, through removeAll, and
 * then draws the new set. shownItems is the only state kept between calls; the layer's two marker
 * collections hold what was added.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.layer.ClusterableLayer
import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A lone item draws itself; a cluster of several items gets one round marker showing its size. The
 * markers go into the layer's collections, which tag them. Each change redraws everything.
 */
class DefaultClusterRenderer<T>(
    private val context: Context,
    private val googleMap: GoogleMap,
    private val layer: ClusterableLayer<T>
) : ClusterRenderer<T> where T : ArvMapObject, T : ClusterItem {

    /**
     * Items that drew themselves in the last change. removeAll calls removeSelfFromMap on each of
     * them.
     */
    private val shownItems = ArrayList<T>()

    override fun onClustersChanged(clusters: Set<Cluster<T>>) {
        removeAll()
        for (cluster in clusters) {
            // A size of 1 takes the item path. Any other size gets a count marker, including
            // several items at one spot.
            if (cluster.size == 1) {
                val item = cluster.items.first()
                shownItems.add(item)
                layer.clusterItemCollection.addMarkers(item, item.addSelfToMap(googleMap))
            } else {
                layer.clusterMarkerCollection.addMarker(
                    cluster,
                    MarkerOptions().position(cluster.position).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(getClusterIcon(cluster.size)))
                )
            }
        }
    }

    override fun onAdd() {
    }

    override fun onRemove() {
        removeAll()
    }

    /**
     * Items leave the map before the list and both collections are emptied, so the next change
     * starts with nothing drawn.
     */
    private fun removeAll() {
        shownItems.forEach { it.removeSelfFromMap() }
        shownItems.clear()
        layer.clusterItemCollection.clear()
        layer.clusterMarkerCollection.clear()
    }

    /**
     * Builds a new bitmap on every call, so each multi-item cluster gets its own icon. The size is
     * dp times screen density. At density 2.0 the bitmap is 80 px square, with a circle of radius
     * 40 centred at (40, 40).
     */
    private fun getClusterIcon(size: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        val diameter = (CLUSTER_ICON_DP * density).toInt()
        val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = CLUSTER_COLOR }
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = CLUSTER_TEXT_DP * density
        paint.textAlign = Paint.Align.CENTER
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the digits vertically. With ascent -13 and descent 3, the baseline sits at
        // 40 + 5 = 45.
        canvas.drawText(size.toString(), diameter / 2f, diameter / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        return bitmap
    }

    companion object {
        private const val CLUSTER_ICON_DP = 40
        private const val CLUSTER_TEXT_DP = 14
        private val CLUSTER_COLOR = Color.parseColor("#188DBD")
    }
}
