/*
 * Thins a line of map points with Douglas–Peucker, so points that stray less than a tolerance from
 * a straight run are dropped. Distances are measured in metres on a flat projection around each
 * section's start. simplify marks the points to keep, and distanceToSegment gives each point's
 * offset from the chord.
 */
package com.velbevex.arventomap.util

import com.google.android.gms.maps.model.LatLng
import java.util.ArrayDeque
import kotlin.math.cos
import kotlin.math.hypot

object PolyUtil {
    /**
     * Radius in metres, used to turn degrees into distances.
     */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * Douglas–Peucker: between two kept points, the point furthest from the line joining them is
     * kept if it lies more than tolerance metres away, and both halves are examined in turn. The
     * first and last points are always kept.
     */
    fun simplify(poly: List<LatLng>, tolerance: Double): List<LatLng> {
        // Fewer than three points leave nothing between the ends to drop. A new list is returned
        // in every case.
        if (poly.size < 3) return ArrayList(poly)
        val keep = BooleanArray(poly.size)
        keep[0] = true
        keep[poly.size - 1] = true
        // Sections wait on an explicit stack instead of recursing. Each section is a pair of
        // indices that are both kept.
        val sections = ArrayDeque<IntArray>()
        sections.push(intArrayOf(0, poly.size - 1))
        while (sections.isNotEmpty()) {
            val (start, end) = sections.pop()
            var furthest = -1
            // Starting at tolerance means only a point strictly further away is kept. A point
            // exactly at tolerance is dropped.
            var furthestDistance = tolerance
            for (i in start + 1 until end) {
                val distance = distanceToSegment(poly[i], poly[start], poly[end])
                if (distance > furthestDistance) {
                    furthest = i
                    furthestDistance = distance
                }
            }
            // When no point qualifies, every point strictly inside the section stays unmarked and
            // is left out of the result.
            if (furthest != -1) {
                keep[furthest] = true
                sections.push(intArrayOf(start, furthest))
                sections.push(intArrayOf(furthest, end))
            }
        }
        return poly.filterIndexed { i, _ -> keep[i] }
    }

    // Metres from p to the segment a–b, on a flat projection around a, which suits the short
    // segments of a track.
    private fun distanceToSegment(p: LatLng, a: LatLng, b: LatLng): Double {
        // A degree of latitude is about 111 195 m. A degree of longitude shrinks with
        // cos(latitude): at 60° it is half that, about 55 600 m.
        val metresPerDegreeLongitude = Math.toRadians(1.0) * EARTH_RADIUS * cos(Math.toRadians(a.latitude))
        val metresPerDegreeLatitude = Math.toRadians(1.0) * EARTH_RADIUS
        val bx = (b.longitude - a.longitude) * metresPerDegreeLongitude
        val by = (b.latitude - a.latitude) * metresPerDegreeLatitude
        val px = (p.longitude - a.longitude) * metresPerDegreeLongitude
        val py = (p.latitude - a.latitude) * metresPerDegreeLatitude
        val lengthSquared = bx * bx + by * by
        val t = if (lengthSquared == 0.0) 0.0 else ((px * bx + py * by) / lengthSquared).coerceIn(0.0, 1.0)
        return hypot(px - t * bx, py - t * by)
    }
}
